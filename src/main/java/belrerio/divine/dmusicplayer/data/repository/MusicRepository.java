/*
 * Reads the music library for the app's screens. Media store lists go through songs, which maps a
 * cursor's first two columns to Song. Lists kept in the app's own database go through
 * songsInOrder, which fetches ids from music.db and then the matching songs from the media store,
 * in the order of those ids. Playlists and genres are first resolved from a name to an id by
 * idByName. Each public read hands its work to c_2 as a lambda, while clearQueue writes at once;
 * one MusicDatabase, created with the repository, is shared by all methods.
 */
package belrerio.divine.dmusicplayer.data.repository;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import e.c_2;
import belrerio.divine.dmusicplayer.api.model.ArtistInfo;
import belrerio.divine.dmusicplayer.domain.model.Favourite;
import belrerio.divine.dmusicplayer.domain.model.Genre;
import belrerio.divine.dmusicplayer.domain.model.GenreSong;
import belrerio.divine.dmusicplayer.domain.model.SearchItem;
import belrerio.divine.dmusicplayer.domain.model.Song;

/**
 * Songs, albums, artists, genres and playlists from the media store; plays, favourites and the
 * play queue from the app's own database. Every result is computed when it is read.
 */
public final class MusicRepository {
    private static final Uri SONGS = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    /**
     * Column order matters: songs reads column 0 as the id and column 1 as the title.
     */
    private static final String[] SONG_COLUMNS = {MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE};
    /**
     * On playlist and genre member URIs the song's id is AUDIO_ID, not the member row's own _ID,
     * so AUDIO_ID goes first.
     */
    private static final String[] MEMBER_COLUMNS = {MediaStore.Audio.Playlists.Members.AUDIO_ID,
            MediaStore.Audio.Media.TITLE};
    /**
     * Selection that keeps only rows whose is_music flag is non-zero. It takes no arguments.
     */
    private static final String IS_MUSIC = MediaStore.Audio.Media.IS_MUSIC + " != 0";

    private final Context context;
    /**
     * The database is opened on the first read or write, not in the constructor.
     */
    private final MusicDatabase database;

    public MusicRepository(Context context) {
        this.context = context;
        this.database = new MusicDatabase(context);
    }

    /**
     * Sorted by title; IS_MUSIC leaves out rows that are not flagged as music.
     */
    public c_2<List<Song>> getAllSongs() {
        return new c_2<>(() -> songs(SONGS, SONG_COLUMNS, IS_MUSIC, null,
                MediaStore.Audio.Media.TITLE));
    }

    /**
     * DATE_ADDED DESC puts the newest additions first.
     */
    public c_2<List<Song>> getRecentlyAdded() {
        return new c_2<>(() -> songs(SONGS, SONG_COLUMNS, IS_MUSIC, null,
                MediaStore.Audio.Media.DATE_ADDED + " DESC"));
    }

    /**
     * The order comes from music.db, newest last_played first, and only songs the media store
     * still has are kept.
     */
    public c_2<List<Song>> getRecentlyPlayed() {
        return new c_2<>(() -> songsInOrder(
                "SELECT song_id FROM plays ORDER BY last_played DESC", null));
    }

    /**
     * Highest play_count first; ties keep whatever order SQLite returns.
     */
    public c_2<List<Song>> getTopPlayed() {
        return new c_2<>(() -> songsInOrder(
                "SELECT song_id FROM plays ORDER BY play_count DESC", null));
    }

    /**
     * The query has no ORDER BY, so the list follows the order in which the database returns the
     * ids.
     */
    public c_2<List<Song>> getFavourites() {
        return new c_2<>(() -> songsInOrder(
                "SELECT song_id FROM favourites WHERE favourite = 1", null));
    }

    public c_2<List<Song>> getQueue() {
        return new c_2<>(() -> songsInOrder(
                "SELECT song_id FROM queue ORDER BY position", null));
    }

    /**
     * Runs at once on the calling thread and deletes every queue row. The songs themselves are not
     * touched.
     */
    public void clearQueue() {
        database.getWritableDatabase().delete("queue", null, null);
    }

    /**
     * Songs of one album in TRACK order. The id is bound as a string argument.
     */
    public c_2<List<Song>> getAlbumSongs(long albumId) {
        return new c_2<>(() -> songs(SONGS, SONG_COLUMNS, MediaStore.Audio.Media.ALBUM_ID + " = ?",
                new String[]{String.valueOf(albumId)}, MediaStore.Audio.Media.TRACK));
    }

    /**
     * Selects by artist id alone and sorts by title.
     */
    public c_2<List<Song>> getArtistSongs(long artistId) {
        return new c_2<>(() -> songs(SONGS, SONG_COLUMNS, MediaStore.Audio.Media.ARTIST_ID + " = ?",
                new String[]{String.valueOf(artistId)}, MediaStore.Audio.Media.TITLE));
    }

    /**
     * The artist with that name, or null when the media store has none.
     */
    public c_2<ArtistInfo> getArtistDetail(String artistName) {
        return new c_2<>(() -> {
            try (Cursor cursor = context.getContentResolver().query(
                    MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Audio.Artists.ARTIST,
                            MediaStore.Audio.Artists.NUMBER_OF_ALBUMS,
                            MediaStore.Audio.Artists.NUMBER_OF_TRACKS},
                    MediaStore.Audio.Artists.ARTIST + " = ?", new String[]{artistName}, null)) {
                // Only the first matching row is read. When there is no row, the result is null
                // rather than an empty ArtistInfo.
                return cursor.moveToFirst()
                        ? new ArtistInfo(cursor.getString(0), cursor.getInt(1), cursor.getInt(2))
                        : null;
            }
        });
    }

    public c_2<List<Song>> getPlaylistSongs(long playlistId) {
        return new c_2<>(() -> playlistSongs(playlistId));
    }

    /**
     * The songs of the playlist with that name; none when there is no such playlist.
     */
    public c_2<List<Song>> getFavouriteSongs(String playlistName) {
        return new c_2<>(() -> {
            // The playlist is looked up by name at read time. When several playlists share the
            // name, the first row returned is used.
            long playlistId = idByName(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                    MediaStore.Audio.Playlists.NAME, playlistName);
            // A -1 from idByName means there is no such playlist, and it gives an empty list
            // without a member query.
            return playlistId == -1 ? new ArrayList<Song>() : playlistSongs(playlistId);
        });
    }

    public c_2<List<Genre>> getGenres() {
        // Genres sorted by name, each with its media store id.
        return new c_2<>(() -> {
            List<Genre> genres = new ArrayList<>();
            try (Cursor cursor = context.getContentResolver().query(
                    MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Audio.Genres._ID, MediaStore.Audio.Genres.NAME},
                    null, null, MediaStore.Audio.Genres.NAME)) {
                while (cursor.moveToNext()) {
                    genres.add(new Genre(cursor.getLong(0), cursor.getString(1)));
                }
            }
            return genres;
        });
    }

    /**
     * The songs of the genre with that name; none when there is no such genre.
     */
    public c_2<List<GenreSong>> getGenreSongs(String genre) {
        return new c_2<>(() -> {
            List<GenreSong> songs = new ArrayList<>();
            long genreId = idByName(MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI,
                    MediaStore.Audio.Genres.NAME, genre);
            if (genreId == -1) {
                return songs;
            }
            // Reuses songs on the genre's member URI, then copies each Song's id and title into a
            // GenreSong.
            for (Song song : songs(MediaStore.Audio.Genres.Members.getContentUri("external", genreId),
                    MEMBER_COLUMNS, null, null, MediaStore.Audio.Media.TITLE)) {
                songs.add(new GenreSong(song.id, song.title));
            }
            return songs;
        });
    }

    public c_2<List<SearchItem>> searchSongs(String query) {
        return new c_2<>(() -> {
            List<SearchItem> items = new ArrayList<>();
            // The query is wrapped for LIKE, so "love" becomes "%love%". It is bound three times,
            // once for each column, and a % or _ inside the query also acts as a wildcard.
            String pattern = "%" + query + "%";
            for (Song song : songs(SONGS, SONG_COLUMNS, MediaStore.Audio.Media.TITLE + " LIKE ? OR "
                            + MediaStore.Audio.Media.ARTIST + " LIKE ? OR "
                            + MediaStore.Audio.Media.ALBUM + " LIKE ?",
                    new String[]{pattern, pattern, pattern}, MediaStore.Audio.Media.TITLE)) {
                items.add(new SearchItem(song));
            }
            return items;
        });
    }

    /**
     * Played songs, newest play first, whose title or artist contains the query.
     */
    public c_2<List<Object>> getHistory(String query) {
        return new c_2<>(() -> {
            // Uses the same ids as getRecentlyPlayed, narrowed by title or artist. The pattern is
            // bound twice, after the ids, to match the order of the placeholders that songsInOrder
            // builds.
            String pattern = "%" + query + "%";
            return new ArrayList<Object>(songsInOrder(
                    "SELECT song_id FROM plays ORDER BY last_played DESC",
                    MediaStore.Audio.Media.TITLE + " LIKE ? OR "
                            + MediaStore.Audio.Media.ARTIST + " LIKE ?", pattern, pattern));
        });
    }

    /**
     * The favourite entries whose flag equals {@code favourite}.
     */
    public c_2<List<Favourite>> getFavouriteEntries(boolean favourite) {
        return new c_2<>(() -> {
            List<Favourite> favourites = new ArrayList<>();
            // The flag is bound as "1" or "0" to match the integer stored in the favourite column.
            // Rows come back in song id order.
            try (Cursor cursor = database.getReadableDatabase().rawQuery(
                    "SELECT song_id, favourite FROM favourites WHERE favourite = ? ORDER BY song_id",
                    new String[]{favourite ? "1" : "0"})) {
                while (cursor.moveToNext()) {
                    // Any non-zero stored value reads as true.
                    favourites.add(new Favourite(cursor.getLong(0), cursor.getInt(1) != 0));
                }
            }
            return favourites;
        });
    }

    /**
     * Fetches {@code url} into {@code fileName} in the app's music folder. A length other than
     * {@code fileSize} fails, and the partial file is deleted.
     */
    public c_2<File> downloadSong(String fileName, String url, long fileSize) {
        return new c_2<>(() -> {
            // The file goes in the app's external music folder. An existing file with that name is
            // overwritten by FileOutputStream.
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), fileName);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            long length = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // length grows by each chunk after that chunk is written, so at the end it holds
                // the total number of bytes copied.
                for (int read; (read = in.read(buffer)) != -1; length += read) {
                    out.write(buffer, 0, read);
                }
            } finally {
                // The connection is released whether the copy finished or threw.
                connection.disconnect();
            }
            // Checked only after both streams are closed. For example, a fileSize of 5000 with
            // 4096 bytes received deletes the file and throws IOException.
            if (length != fileSize) {
                file.delete();
                throw new IOException("Downloaded " + length + " bytes of " + fileSize + " from " + url);
            }
            return file;
        });
    }

    private List<Song> playlistSongs(long playlistId) {
        // Sorted by PLAY_ORDER, the index that addSongsToPlaylist stores.
        return songs(MediaStore.Audio.Playlists.Members.getContentUri("external", playlistId),
                MEMBER_COLUMNS, null, null, MediaStore.Audio.Playlists.Members.PLAY_ORDER);
    }

    /**
     * The id of the row whose {@code column} equals {@code name}, or -1.
     */
    private long idByName(Uri uri, String column, String name) {
        // Only _ID is requested. The first matching row wins, and no match returns -1, which
        // callers test for.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns._ID}, column + " = ?", new String[]{name}, null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }

    /**
     * Songs from the media store; the first column is the song's id, the second its title.
     */
    private List<Song> songs(Uri uri, String[] columns, String selection, String[] args, String order) {
        List<Song> songs = new ArrayList<>();
        // Try-with-resources closes the cursor even if building a Song throws.
        try (Cursor cursor = context.getContentResolver().query(uri, columns, selection, args, order)) {
            while (cursor.moveToNext()) {
                songs.add(new Song(cursor.getLong(0), cursor.getString(1)));
            }
        }
        return songs;
    }

    /**
     * The songs whose ids the app's database lists, in that order, that the media store has and
     * that match {@code selection}.
     */
    private List<Song> songsInOrder(String idQuery, String selection, String... selectionArgs) {
        List<String> ids = new ArrayList<>();
        // Ids are read as strings so they can be bound directly as selection arguments.
        try (Cursor cursor = database.getReadableDatabase().rawQuery(idQuery, null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        // The id arguments come first because their placeholders come first in the WHERE clause.
        List<String> args = new ArrayList<>(ids);
        // Builds one placeholder per id, so three ids give "_id IN (?, ?, ?)".
        StringBuilder where = new StringBuilder(MediaStore.Audio.Media._ID + " IN (");
        for (int i = 0; i < ids.size(); i++) {
            where.append(i == 0 ? "?" : ", ?");
        }
        where.append(')');
        // The extra selection is joined with AND inside parentheses, so an OR within it cannot get
        // past the id filter.
        if (selection != null) {
            where.append(" AND (").append(selection).append(')');
            args.addAll(Arrays.asList(selectionArgs));
        }
        // The media store query has no order, so the results are keyed by id to restore the order
        // from music.db.
        Map<Long, Song> byId = new HashMap<>();
        for (Song song : songs(SONGS, SONG_COLUMNS, where.toString(), args.toArray(new String[0]), null)) {
            byId.put(song.id, song);
        }
        List<Song> songs = new ArrayList<>();
        // Walks the ids in their original order. For example, ids 7, 3, 9 with 7 missing from the
        // media store give songs 3, then 9.
        for (String id : ids) {
            Song song = byId.get(Long.parseLong(id));
            if (song != null) {
                songs.add(song);
            }
        }
        return songs;
    }
}

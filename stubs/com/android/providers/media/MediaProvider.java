package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Stand-in for the device's media store (authority "media"), which does not exist under
 * Robolectric. It keeps, in an in-memory SQLite database, audio, genres and playlists with their
 * members; artists are counted from audio. It answers query and insert (bulkInsert inserts each
 * row) for the URIs that the app uses; an insert that SQLite refuses returns null. Register it
 * with Robolectric.setupContentProvider.
 */
public final class MediaProvider extends ContentProvider {
    private static final int AUDIO = 1, ARTISTS = 2, GENRES = 3, GENRE_MEMBERS = 4, PLAYLISTS = 5,
            PLAYLIST_MEMBERS = 6;
    private static final String[] TABLES = {null, "audio", "artists", "genres", "genre_members",
            "playlists", "playlist_members"};
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI("media", "*/audio/media", AUDIO);
        MATCHER.addURI("media", "*/audio/artists", ARTISTS);
        MATCHER.addURI("media", "*/audio/genres", GENRES);
        MATCHER.addURI("media", "*/audio/genres/#/members", GENRE_MEMBERS);
        MATCHER.addURI("media", "*/audio/playlists", PLAYLISTS);
        MATCHER.addURI("media", "*/audio/playlists/#/members", PLAYLIST_MEMBERS);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT,"
                        + " artist TEXT, artist_id INTEGER, album TEXT, album_id INTEGER,"
                        + " track INTEGER, duration INTEGER, _data TEXT,"
                        + " is_music INTEGER DEFAULT 1, date_added INTEGER)");
                db.execSQL("CREATE VIEW artists AS SELECT artist_id AS _id, artist,"
                        + " COUNT(DISTINCT album_id) AS number_of_albums,"
                        + " COUNT(*) AS number_of_tracks FROM audio GROUP BY artist_id");
                db.execSQL("CREATE TABLE genres (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
                db.execSQL("CREATE TABLE genres_map (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " audio_id INTEGER, genre_id INTEGER)");
                db.execSQL("CREATE VIEW genre_members AS SELECT audio.*, audio_id, genre_id"
                        + " FROM genres_map JOIN audio ON audio._id = audio_id");
                db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " name TEXT, date_added INTEGER, date_modified INTEGER)");
                db.execSQL("CREATE TABLE playlists_map (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " audio_id INTEGER, playlist_id INTEGER, play_order INTEGER)");
                db.execSQL("CREATE VIEW playlist_members AS SELECT audio.*, audio_id, playlist_id,"
                        + " play_order FROM playlists_map JOIN audio ON audio._id = audio_id");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        int match = match(uri);
        if (match == GENRE_MEMBERS || match == PLAYLIST_MEMBERS) {
            String owner = match == GENRE_MEMBERS ? "genre_id" : "playlist_id";
            String[] args = selectionArgs == null ? new String[0] : selectionArgs;
            String[] withOwner = new String[args.length + 1];
            withOwner[0] = uri.getPathSegments().get(3);
            System.arraycopy(args, 0, withOwner, 1, args.length);
            selection = owner + " = ?" + (selection == null ? "" : " AND (" + selection + ")");
            selectionArgs = withOwner;
        }
        return helper.getReadableDatabase().query(TABLES[match], projection, selection,
                selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = match(uri);
        ContentValues row = new ContentValues(values);
        String table = TABLES[match];
        if (match == GENRE_MEMBERS || match == PLAYLIST_MEMBERS) {
            long owner = Long.parseLong(uri.getPathSegments().get(3));
            row.put(match == GENRE_MEMBERS ? "genre_id" : "playlist_id", owner);
            table = match == GENRE_MEMBERS ? "genres_map" : "playlists_map";
        }
        long id = helper.getWritableDatabase().insert(table, null, row);
        return id == -1 ? null : ContentUris.withAppendedId(uri, id);
    }

    private static int match(Uri uri) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown media URI " + uri);
        }
        return match;
    }

    /**
     * This stub returns null for every URI, unlike the platform MediaProvider, which returns the
     * MIME type of the media URIs it knows.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * This stub always throws, unlike the platform MediaProvider, which deletes matching media
     * rows.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete " + uri);
    }

    /**
     * This stub always throws, unlike the platform MediaProvider, which updates matching media
     * rows.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update " + uri);
    }
}

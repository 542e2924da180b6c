/*
 * Checks the music repository and its use cases against a media store and app database filled
 * fresh before each test. fill registers a media provider, inserts songs, genres and a playlist
 * through the content resolver, then writes plays, favourites and queue rows straight into
 * MusicDatabase; each test then runs use cases, mostly through the app component's presenter
 * wrappers, and compares song titles in order. The titles helper flattens the different result
 * item types to titles so one list comparison serves every query.
 */
package belrerio.divine.dmusicplayer.data.repository;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import belrerio.divine.dmusicplayer.ListenerApp;
import belrerio.divine.dmusicplayer.api.model.ArtistInfo;
import belrerio.divine.dmusicplayer.domain.model.Favourite;
import belrerio.divine.dmusicplayer.domain.model.GenreSong;
import belrerio.divine.dmusicplayer.domain.model.SearchItem;
import belrerio.divine.dmusicplayer.domain.model.Song;
import belrerio.divine.dmusicplayer.factory.AppComponent;
import belrerio.divine.dmusicplayer.factory.AppModule;
import belrerio.divine.dmusicplayer.factory.ApplicationFactory;
import belrerio.divine.dmusicplayer.factory.ListenerAppFactory;
import belrerio.divine.dmusicplayer.usecase.AlbumSongsUseCase.AlbumSongsParams;
import belrerio.divine.dmusicplayer.usecase.ArtistDetailUseCase.ArtistDetailParams;
import belrerio.divine.dmusicplayer.usecase.ArtistSongsUseCase;
import belrerio.divine.dmusicplayer.usecase.DownloadSongUseCase;
import belrerio.divine.dmusicplayer.usecase.FavouriteSongsUseCase.FavouriteSongsParams;
import belrerio.divine.dmusicplayer.usecase.FavouriteToggleUseCase;
import belrerio.divine.dmusicplayer.usecase.GenreSongsUseCase.GenreSongsParams;
import belrerio.divine.dmusicplayer.usecase.GenresUseCase.GenresParams;
import belrerio.divine.dmusicplayer.usecase.HistoryUseCase.HistoryParams;
import belrerio.divine.dmusicplayer.usecase.NavigationUseCase.NavigationParams;
import belrerio.divine.dmusicplayer.usecase.PlaylistSongsUseCase.PlaylistSongsParams;
import belrerio.divine.dmusicplayer.usecase.SearchSongsUseCase.SearchSongsParams;

/**
 * Media store: Bravo (Ann, album 100, track 2, added 300), Alpha (Ann, album 100, track 1, added
 * 100), Charlie (Bob, album 200, added 200) and Ringtone (Bob, album 200, not music, added 400).
 * App database: plays, favourites and the queue below.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicDataTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The cast requires Robolectric's application to be a ListenerApp; the component is read once
     * per test instance.
     */
    private final AppComponent component = ((ListenerApp) app).getComponent();
    private final ContentResolver resolver = app.getContentResolver();
    /**
     * Row ids returned by the inserts in fill; the plays, favourites and queue rows refer to songs
     * by these ids.
     */
    private long bravo, alpha, charlie, ringtone, playlist;

    /**
     * Takes alternating column names and values; every value is stored as its String.valueOf text,
     * and an odd count throws ArrayIndexOutOfBoundsException on the last name. Returns the id
     * parsed from the new row's URI.
     */
    private long insert(android.net.Uri uri, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        return ContentUris.parseId(resolver.insert(uri, values));
    }

    /**
     * Album names are derived from ids, so album 200 is named Album 200, which the search test
     * looks for; music 0 marks a row as not music.
     */
    private long song(String title, String artist, long artistId, long albumId, int track, int added, int music) {
        return insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "title", title, "artist", artist,
                "artist_id", artistId, "album", "Album " + albumId, "album_id", albumId, "track", track,
                "date_added", added, "is_music", music);
    }

    /**
     * GenreSong and SearchItem carry their titles differently, so each is unwrapped; any other
     * item is cast to Song and throws ClassCastException if it is not one.
     */
    private static List<String> titles(List<?> songs) {
        List<String> titles = new ArrayList<>();
        for (Object song : songs) {
            titles.add(song instanceof GenreSong ? ((GenreSong) song).title
                    : song instanceof SearchItem ? ((SearchItem) song).song.title : ((Song) song).title);
        }
        return titles;
    }

    @Before
    public void fill() {
        // The provider must be registered before any insert, since every resolver call below goes
        // to it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        bravo = song("Bravo", "Ann", 10, 100, 2, 300, 1);
        alpha = song("Alpha", "Ann", 10, 100, 1, 100, 1);
        charlie = song("Charlie", "Bob", 20, 200, 1, 200, 1);
        ringtone = song("Ringtone", "Bob", 20, 200, 2, 400, 0);
        long rock = insert(MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI, "name", "Rock");
        insert(MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI, "name", "Jazz");
        // Rock gets Charlie and Bravo, in that order; Jazz stays empty.
        for (long member : new long[]{charlie, bravo}) {
            insert(MediaStore.Audio.Genres.Members.getContentUri("external", rock), "audio_id", member);
        }
        playlist = insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, "name", "Loved");
        insert(MediaStore.Audio.Playlists.Members.getContentUri("external", playlist), "audio_id", charlie, "play_order", 0);
        insert(MediaStore.Audio.Playlists.Members.getContentUri("external", playlist), "audio_id", alpha, "play_order", 1);

        // The helper is closed once the raw inserts are done.
        try (MusicDatabase database = new MusicDatabase(app)) {
            SQLiteDatabase db = database.getWritableDatabase();
            // The navigation test reads the second value as a ranking for topplayed (9, 5, 2 gives
            // Alpha, Charlie, Bravo) and the third for recentplay (30, 20, 10 gives Bravo, Alpha,
            // Charlie).
            db.execSQL("INSERT INTO plays VALUES (?, 2, 30), (?, 9, 20), (?, 5, 10)", new Object[]{bravo, alpha, charlie});
            // Only Bravo has flag 0; Alpha and Charlie have 1.
            db.execSQL("INSERT INTO favourites VALUES (?, 0), (?, 1), (?, 1)", new Object[]{bravo, alpha, charlie});
            // Queue positions 0 and 1 hold Charlie then Bravo.
            db.execSQL("INSERT INTO queue VALUES (0, ?), (1, ?)", new Object[]{charlie, bravo});
        }
    }

    private List<String> navigate(String action) {
        return titles(component.navigationPresenterWrapper().execute(new NavigationParams(action)).songs.a());
    }

    @Test
    public void navigationListsEachOfItsSixLists() {
        // Title order, with Ringtone left out because its is_music is 0.
        assertEquals(List.of("Alpha", "Bravo", "Charlie"), navigate("navigate_all_song"));
        // Newest date_added first (300, 200, 100); Ringtone, added at 400, is still excluded.
        assertEquals(List.of("Bravo", "Charlie", "Alpha"), navigate("navigate_playlist_recentadd"));
        assertEquals(List.of("Bravo", "Alpha", "Charlie"), navigate("navigate_playlist_recentplay"));
        assertEquals(List.of("Alpha", "Charlie", "Bravo"), navigate("navigate_playlist_topplayed"));
        assertEquals(List.of("Alpha", "Charlie"), navigate("navigate_playlist_favourate"));
        assertEquals(List.of("Charlie", "Bravo"), navigate("navigate_queue"));
        // After clearing through the repository the queue list is empty rather than an error.
        component.musicRepository().clearQueue();
        assertEquals(List.of(), navigate("navigate_queue"));
    }

    @Test
    public void navigationRefusesAnUnknownAction() {
        // An action string that is not exactly one of the accepted ones throws, even when it
        // differs by a single letter.
        assertThrows(RuntimeException.class, () -> navigate("navigate_playlist_favourite"));
    }

    @Test
    public void albumArtistAndPlaylistSongs() {
        // Album 100 comes back as Alpha then Bravo, matching their track numbers 1 and 2.
        assertEquals(List.of("Alpha", "Bravo"), titles(component.albumSongsPresenterWrapper()
                .execute(new AlbumSongsParams(100)).songs.a()));
        // Artist songs include the non-music Ringtone, unlike the navigation lists.
        assertEquals(List.of("Charlie", "Ringtone"), titles(new ArtistSongsUseCase(component.musicRepository())
                .execute(new ArtistSongsUseCase.ArtistSongsParams(20)).songs.a()));
        // Playlist members come back in play_order (Charlie 0, Alpha 1), not by title.
        assertEquals(List.of("Charlie", "Alpha"), titles(component.playlistSongsPresenterWrapper()
                .execute(new PlaylistSongsParams(playlist)).songs.a()));
        // FavouriteSongsParams takes a playlist name; an unknown name gives an empty list rather
        // than an error.
        assertEquals(List.of("Charlie", "Alpha"), titles(component.favouriteSongsPresenterWrapper()
                .execute(new FavouriteSongsParams("Loved")).songs.a()));
        assertEquals(List.of(), titles(component.favouriteSongsPresenterWrapper()
                .execute(new FavouriteSongsParams("Unknown")).songs.a()));
    }

    @Test
    public void artistDetailCountsAlbumsAndTracks() {
        // Bob's two tracks span one album, 200, and the count includes the non-music Ringtone; an
        // unknown artist gives null.
        ArtistInfo bob = component.artistDetailUseCase().execute(new ArtistDetailParams("Bob")).artist.a();
        assertEquals("Bob", bob.name);
        assertEquals(1, bob.numberOfAlbums);
        assertEquals(2, bob.numberOfTracks);
        assertEquals(null, component.artistDetailUseCase().execute(new ArtistDetailParams("Eve")).artist.a());
    }

    @Test
    public void genresAndGenreSongs() {
        List<String> genres = new ArrayList<>();
        component.genresPresenterWrapper().execute(new GenresParams()).genres.a().forEach(genre -> genres.add(genre.name));
        // Jazz is listed before Rock even though Rock was inserted first.
        assertEquals(List.of("Jazz", "Rock"), genres);
        // Members were added Charlie then Bravo but come back Bravo then Charlie; Jazz has no
        // members and gives an empty list.
        assertEquals(List.of("Bravo", "Charlie"), titles(component.genreSongsPresenterWrapper()
                .execute(new GenreSongsParams("Rock")).songs.a()));
        assertEquals(List.of(), titles(component.genreSongsPresenterWrapper()
                .execute(new GenreSongsParams("Jazz")).songs.a()));
    }

    @Test
    public void searchAndHistoryMatchTitleOrArtist() {
        // Lower-case ann finds the artist Ann, so matching ignores case.
        assertEquals(List.of("Alpha", "Bravo"), titles(component.searchSongsPresenterWrapper()
                .execute(new SearchSongsParams("ann")).songs.a()));
        // Album 200 finds both of Bob's rows through the album name, including the non-music one.
        assertEquals(List.of("Charlie", "Ringtone"), titles(component.searchSongsPresenterWrapper()
                .execute(new SearchSongsParams("Album 200")).songs.a()));
        // Bravo matches on its title and Charlie on its artist Bob; Ringtone, also by Bob, is
        // absent and has no row in plays.
        assertEquals(List.of("Bravo", "Charlie"), titles(component.historyPresenterWrapper()
                .execute(new HistoryParams("b")).history.a()));
    }

    @Test
    public void favouriteToggleListsEntriesWithThatFlag() {
        FavouriteToggleUseCase useCase = new FavouriteToggleUseCase(component.musicRepository());
        FavouriteToggleUseCase.FavouriteToggleParams params = new FavouriteToggleUseCase.FavouriteToggleParams();
        // Fresh params select rows whose flag is false, here only Bravo; setting favourite to true
        // selects Alpha and Charlie.
        List<Favourite> notFavourite = useCase.execute(params).favourites.a();
        assertEquals(1, notFavourite.size());
        assertEquals(bravo, notFavourite.get(0).songId);
        assertFalse(notFavourite.get(0).favourite);
        params.favourite = true;
        assertEquals(2, useCase.execute(params).favourites.a().size());
    }

    @Test
    public void downloadWritesTheFileAndRefusesAWrongLength() throws IOException {
        byte[] body = "ten bytes!".getBytes();
        // Port 0 lets the system pick a free port, which is read back when building the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/song", exchange -> {
            // The handler always sends the same 10-byte body with a matching Content-Length.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/song";
            DownloadSongUseCase useCase = new DownloadSongUseCase(component.musicRepository());
            // The expected length 10 matches the body, so the file is written under the given name
            // with exactly those bytes.
            File file = useCase.execute(new DownloadSongUseCase.DownloadSongParams("a.mp3", url, 10)).downloadedFile.a();
            assertEquals("a.mp3", file.getName());
            assertArrayEquals(body, Files.readAllBytes(file.toPath()));
            // Asking for 11 bytes makes the use case fail with an IOException wrapped in a
            // RuntimeException, and no b.mp3 is left beside the first file.
            RuntimeException wrongLength = assertThrows(RuntimeException.class, () -> useCase.execute(
                    new DownloadSongUseCase.DownloadSongParams("b.mp3", url, 11)).downloadedFile.a());
            assertEquals(IOException.class, wrongLength.getCause().getClass());
            assertFalse(new File(file.getParentFile(), "b.mp3").exists());
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void appProvidersHandOutTheAppAndRefuseNone() {
        // Both factories hand back the module's application; a module built with null makes get
        // throw NullPointerException, and the component returns the same repository instance on
        // each call.
        assertSame(app, ApplicationFactory.create(new AppModule((ListenerApp) app)).get());
        assertSame(app, ListenerAppFactory.create(new AppModule((ListenerApp) app)).get());
        assertThrows(NullPointerException.class, () -> ApplicationFactory.create(new AppModule(null)).get());
        assertThrows(NullPointerException.class, () -> ListenerAppFactory.create(new AppModule(null)).get());
        assertSame(component.musicRepository(), component.musicRepository());
    }
}

/*
 * Checks CreatePlaylistDialog end to end: each test shows the dialog on a fresh SettingActivity,
 * types a name, presses the positive button and then reads the media store playlists, the latest
 * toast and the PlaylistsChangedEvent posts this test object collects as a bus subscriber. A media
 * provider is registered before each test and the subscriber is unregistered after it, so events
 * from one test never land in another test's list.
 */
package belrerio.divine.dmusicplayer.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.providers.media.MediaProvider;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import belrerio.divine.dmusicplayer.AppBus;
import belrerio.divine.dmusicplayer.event.PlaylistsChangedEvent;
import belrerio.divine.dmusicplayer.ui.activity.SettingActivity;

@RunWith(RobolectricTestRunner.class)
public class CreatePlaylistDialogTest {
    /**
     * Appended to by onPlaylistsChanged for every event posted while this object is registered.
     */
    private final List<PlaylistsChangedEvent> events = new ArrayList<>();

    @Subscribe
    public void onPlaylistsChanged(PlaylistsChangedEvent event) {
        events.add(event);
    }

    @Before
    public void register() {
        // Registered before subscribing so the dialog's inserts have a provider to reach.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        AppBus.getInstance().register(this);
    }

    @After
    public void unregister() {
        AppBus.getInstance().unregister(this);
    }

    /**
     * Each call builds its own SettingActivity host; the looper is idled after show so the
     * MaterialDialog exists, and after the click so the dialog's work and bus post have run.
     */
    private static void create(CreatePlaylistDialog dialog, String name) {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        dialog.show(activity.getSupportFragmentManager(), "create");
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog shown = (MaterialDialog) ShadowDialog.getLatestDialog();
        shown.getInputEditText().setText(name);
        shown.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads one column from every row, in the given sort order or the provider's default when
     * order is null; try-with-resources closes the cursor.
     */
    private static List<String> query(android.net.Uri uri, String column, String order) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(uri, new String[]{column}, null, null, order)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    @Test
    public void nameWithoutSongsCreatesAnEmptyPlaylist() {
        create(CreatePlaylistDialog.newInstance(), "Road trip");
        // An empty song list still creates the named playlist, toasts success and posts one event.
        assertEquals(List.of("Road trip"), query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, "name", null));
        assertEquals("Playlist created", ShadowToast.getTextOfLatestToast());
        assertEquals(1, events.size());
    }

    @Test
    public void nameWithSongsAddsThemInOrder() {
        long[] songs = new long[3];
        for (int i = 0; i < songs.length; i++) {
            ContentValues song = new ContentValues();
            song.put("title", "Song " + i);
            songs[i] = ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver()
                    .insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song));
        }
        // Songs are passed as 2, 0, 1 and must come back in exactly that play_order, not in
        // insertion order.
        create(CreatePlaylistDialog.newInstance(new long[]{songs[2], songs[0], songs[1]}), "Mix");
        // This test creates only one playlist, so the first _id is the new one.
        long playlist = Long.parseLong(query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, "_id", null).get(0));
        assertEquals(List.of("Song 2", "Song 0", "Song 1"), query(MediaStore.Audio.Playlists.Members
                .getContentUri("external", playlist), "title", "play_order"));
        // Adding songs shows no toast at all, yet one event is still posted.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals(1, events.size());
    }

    @Test
    public void blankNameFailsAndPostsNothing() {
        // A name of only spaces counts as blank: a failure toast, no playlist row and no event.
        create(CreatePlaylistDialog.newInstance(), "  ");
        assertEquals("Could not create the playlist", ShadowToast.getTextOfLatestToast());
        assertFalse(query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, "name", null).iterator().hasNext());
        assertEquals(0, events.size());
    }
}

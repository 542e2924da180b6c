/*
 * Robolectric tests of PlayqueueDialog. show() puts two songs in MediaProvider, writes a two-row
 * queue that lists them in reverse, and opens the dialog over SettingActivity. listed() then reads
 * the titles straight off the RecyclerView's child rows. Each test runs the main looper after
 * every step, so posted UI work has finished before its checks.
 */
package belrerio.divine.dmusicplayer.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import belrerio.divine.dmusicplayer.R;
import belrerio.divine.dmusicplayer.data.repository.MusicDatabase;
import belrerio.divine.dmusicplayer.ui.activity.SettingActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayqueueDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Shows the dialog with "Second" queued before "First". */
    private PlayqueueDialog show() {
        // The provider must be registered before the inserts below, since the content resolver
        // sends them to it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        long[] ids = new long[2];
        for (int i = 0; i < ids.length; i++) {
            ContentValues song = new ContentValues();
            song.put("title", i == 0 ? "First" : "Second");
            // "First" gets ids[0] and "Second" gets ids[1]. The id comes from the URI that insert
            // returns, so a refused insert makes parseId throw here.
            ids[i] = ContentUris.parseId(app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song));
        }
        // Try-with-resources closes this helper before the dialog reads the queue.
        try (MusicDatabase database = new MusicDatabase(app)) {
            SQLiteDatabase db = database.getWritableDatabase();
            // ids[1] goes with 0 and ids[0] with 1. A list that follows those numbers reads Second
            // then First, the reverse of insertion order, and listsTheQueueInOrder checks exactly
            // that.
            db.execSQL("INSERT INTO queue VALUES (0, ?), (1, ?)", new Object[]{ids[1], ids[0]});
        }
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        PlayqueueDialog dialog = new PlayqueueDialog();
        dialog.show(activity.getSupportFragmentManager(), "queue");
        // Showing a DialogFragment commits a fragment transaction that runs later. Idling makes
        // the dialog's views exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static List<String> listed(PlayqueueDialog dialog) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < dialog.recyclerView.getChildCount(); i++) {
            // Each row is cast to TextView, so this only works while a row's root view is the
            // title itself.
            titles.add(((TextView) dialog.recyclerView.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    @Test
    public void listsTheQueueInOrder() {
        assertEquals(List.of("Second", "First"), listed(show()));
    }

    @Test
    public void playModeIconStepsThroughTheThreeModesAndBack() {
        PlayqueueDialog dialog = show();
        List<String> names = new ArrayList<>();
        List<Integer> icons = new ArrayList<>();
        // Four reads with a click after each show three steps. The fourth read proves the cycle
        // wraps back to "Repeat all".
        for (int i = 0; i < 4; i++) {
            names.add(dialog.tvPlayMode.getText().toString());
            // The icon is compared by the resource id that Robolectric records for the drawable.
            icons.add(shadowOf(dialog.ivPlayMode.getDrawable()).getCreatedFromResId());
            dialog.ivPlayMode.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("Repeat all", "Repeat one", "Shuffle", "Repeat all"), names);
        assertEquals(List.of(R.drawable.ic_repeat_all, R.drawable.ic_repeat_one, R.drawable.ic_shuffle,
                R.drawable.ic_repeat_all), icons);
    }

    @Test
    public void clearAllEmptiesTheQueueAndTheList() {
        PlayqueueDialog dialog = show();
        dialog.clearAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), listed(dialog));
        // Clearing must empty the presenter's queue as well as the visible rows.
        assertEquals(0, dialog.presenter.getQueue().size());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing and running the looper should leave the dialog's recyclerView field null.
        assertEquals(null, dialog.recyclerView);
    }
}

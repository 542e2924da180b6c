/*
 * Smoke test with no assertions: it registers a media provider, resolves the launcher activity
 * from the manifest at run time, drives it through setup and prints the app class, the screen's
 * title and each top-level setting title.
 */
package belrerio.divine.dmusicplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.support.v7.app.AppCompatActivity;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import belrerio.divine.dmusicplayer.ui.fragment.SettingsFragment;

/**
 * Starts the app under Robolectric, as the README says: `mvn -q test -Dtest=StartApp`. It builds
 * ListenerApp and the manifest's launcher activity, then prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Registers the media provider under the media store authority so content queries made
        // while the activity starts have a provider to reach.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is named only by the manifest's launch intent; asSubclass throws
        // ClassCastException if it is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(launcher, launch)
                .setup().get();
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Screen: " + activity.getClass().getSimpleName()
                + ", title \"" + activity.getSupportActionBar().getTitle() + "\"");
        // Requires the launcher to host a PreferenceFragment in fragment_container; otherwise the
        // cast or the lookup fails.
        PreferenceScreen settings = ((PreferenceFragment) activity.getFragmentManager()
                .findFragmentById(R.id.fragment_container)).getPreferenceScreen();
        for (int i = 0; i < settings.getPreferenceCount(); i++) {
            System.out.println("  setting: " + settings.getPreference(i).getTitle());
        }
    }
}

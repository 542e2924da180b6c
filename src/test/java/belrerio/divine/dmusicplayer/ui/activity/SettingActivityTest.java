/*
 * Drives SettingActivity under Robolectric: its action bar and up navigation, the dark theme
 * switch, the accent colour chooser, the interstitial, and the runtime permission flow through
 * PermissionManager. Helpers start the activity and drain the main looper, click a setting by its
 * list position and read whether the current theme is light. A shared callback records permission
 * outcomes in order in answers, so each test can compare the whole sequence of granted and denied
 * calls.
 */
package belrerio.divine.dmusicplayer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.util.TypedValue;
import android.widget.GridView;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import belrerio.divine.dmusicplayer.R;
import belrerio.divine.dmusicplayer.permission.PermissionCallback;
import belrerio.divine.dmusicplayer.permission.PermissionManager;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the callback in the order PermissionManager answers; each test instance has its
     * own list.
     */
    private final List<String> answers = new ArrayList<>();
    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void onPermissionGranted() {
            answers.add("granted");
        }

        @Override
        public void onPermissionDenied() {
            answers.add("denied");
        }
    };

    /**
     * setup runs the activity through create, start and resume; idling the main looper then runs
     * work queued during startup.
     */
    private ActivityController<SettingActivity> start() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Position 0 is the dark theme switch and position 1 the accent colour, as the tests use them;
     * the click goes through the fragment's ListView as a tap would, and the looper is drained so
     * any work the click queues has run before returning.
     */
    private static void clickSetting(SettingActivity activity, int position) {
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager()
                .findFragmentById(R.id.fragment_container);
        ListView list = fragment.getView().findViewById(android.R.id.list);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Resolves the appcompat isLightTheme attribute on the activity's theme; a non-zero value
     * means light.
     */
    private static boolean isLightTheme(Context activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.isLightTheme, value, true);
        return value.data != 0;
    }

    @Test
    public void opensWithTitleUpArrowAndEmptyMenuAndUpFinishes() {
        SettingActivity activity = start().get();
        ActionBar bar = activity.getSupportActionBar();
        // Title Settings, up arrow on, no menu items; the home item is handled and finishes the
        // activity.
        assertEquals("Settings", bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(0, shadowOf(activity).getOptionsMenu().size());
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void darkThemeSwitchRecreatesWithTheOtherTheme() {
        // The controller is kept because recreate swaps its activity, so the new instance is read
        // from controller.get() after each click.
        ActivityController<SettingActivity> controller = start();
        SettingActivity light = controller.get();
        assertTrue(isLightTheme(light));
        // The first click turns the dark theme on and the second turns it off, each time in a new
        // activity.
        clickSetting(light, 0);
        assertNotSame(light, controller.get());
        assertFalse(isLightTheme(controller.get()));
        clickSetting(controller.get(), 0);
        assertTrue(isLightTheme(controller.get()));
    }

    @Test
    public void pickedAccentColourIsStoredUnderTheThemeKeyAndRecreates() {
        // Committing dark_theme before start makes ThemeKeys pick dark_theme, so the colour is
        // expected in that config's preferences.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("dark_theme", true).commit();
        ActivityController<SettingActivity> controller = start();
        SettingActivity activity = controller.get();
        clickSetting(activity, 1);
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog chooser = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The first swatch is red; picking it opens its shades with red still selected.
        ((GridView) chooser.findViewById(com.afollestad.materialdialogs.commons.R.id.md_grid)).getChildAt(0).performClick();
        chooser.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This colour has red 244, green 67, blue 54; its weighted luminance 0.299 times 244 plus
        // 0.587 times 67 plus 0.114 times 54 is about 118.4, below 127.5, so the stored text
        // colour is white.
        int red = Color.parseColor("#F44336");

        // The chosen colour is stored three ways in the dark config, the light config is only
        // marked as changed, the chooser closes and the activity is recreated.
        SharedPreferences config = app.getSharedPreferences("dark_theme", Context.MODE_PRIVATE);
        assertEquals(red, config.getInt("accent_color", 0));
        assertEquals(red, config.getInt("accent", 0));
        assertEquals(Color.WHITE, config.getInt("accent_text", 0));
        assertTrue(app.getSharedPreferences("light_theme", Context.MODE_PRIVATE).contains("values_changed"));
        assertFalse(chooser.isShowing());
        assertNotSame(activity, controller.get());
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        SettingActivity activity = start().get();
        // Expects exactly one show of the interstitial after start.
        assertTrue(activity.interstitialAd.a.a());
        assertEquals(1, activity.interstitialAd.a.shown);
    }

    @Test
    public void grantedPermissionAnswersAtOnceWithoutAsking() {
        SettingActivity activity = start().get();
        // With the permission already granted, the callback fires synchronously and no system
        // request is recorded.
        shadowOf(app).grantPermissions(STORAGE);
        PermissionManager.requestPermission(activity, STORAGE, callback);
        assertEquals(List.of("granted"), answers);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(PermissionManager.hasPermission(STORAGE));
    }

    /** Answers the activity's oldest open permission dialog the way the system does. */
    private static void answer(SettingActivity activity, int result) {
        // Robolectric records each permission request as an activity started for result; feeding
        // back a result with the names and results extras lets the framework call
        // onRequestPermissionsResult, which BaseActivity passes to PermissionManager.
        Intent dialog = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
    }

    @Test
    public void askedPermissionIsAnsweredThroughTheActivity() {
        SettingActivity activity = start().get();
        // Nothing is granted yet and no rationale is due before the first request.
        assertFalse(PermissionManager.hasPermission(STORAGE));
        assertFalse(PermissionManager.shouldShowRationale(activity, STORAGE));

        PermissionManager.requestPermission(activity, STORAGE, callback);
        // The first request is denied, so answers gets denied.
        answer(activity, PackageManager.PERMISSION_DENIED);

        PermissionManager.requestPermission(activity, STORAGE, callback);
        // A second dialog while one is open is cancelled at once with empty results: no grant.
        PermissionManager.requestPermission(activity, STORAGE, callback);
        // Kept to replay a result with the same request code after the real answer.
        PermissionsRequest granted = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(STORAGE);
        // The grant is applied to the app before the still-open second request is answered with
        // GRANTED.
        answer(activity, PackageManager.PERMISSION_GRANTED);
        // A repeated answer to the same request reaches nobody.
        activity.onRequestPermissionsResult(granted.requestCode, granted.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // One denial each from the refused and the cancelled request, then the grant; the replayed
        // result added nothing.
        assertEquals(List.of("denied", "denied", "granted"), answers);
        // Once the looper is drained, the requested permission name is in the previous_permissions
        // string set.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.getSharedPreferences("com.example.runtimepermissionhelper", Context.MODE_PRIVATE)
                .getStringSet("previous_permissions", null).contains(STORAGE));
    }
}

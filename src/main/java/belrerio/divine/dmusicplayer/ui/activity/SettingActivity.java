/*
 * Settings screen that shows a toolbar with an up arrow, puts a SettingsFragment in the fragment
 * container and chooses a light or dark style from the "dark_theme" preference through p_(). When
 * a colour is picked in the chooser dialog, it is written under the accent key and under
 * "accent_color", and then the activity recreates itself so that the new colour and style are
 * applied in a fresh onCreate.
 */
package belrerio.divine.dmusicplayer.ui.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import com.afollestad.appthemeengine.f;
import com.afollestad.materialdialogs.color.ColorChooserDialog;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.h;
import com.google.android.gms.ads.i;

import belrerio.divine.dmusicplayer.R;
import belrerio.divine.dmusicplayer.util.ColorUtils;
import belrerio.divine.dmusicplayer.util.ThemeKeys;
import belrerio.divine.dmusicplayer.ui.fragment.SettingsFragment;

public class SettingActivity extends BaseActivity implements com.afollestad.appthemeengine.a.a_2,
        ColorChooserDialog.ColorCallback {

    h interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // The toolbar has to be installed here first, because the two calls below act on the bar
        // that getSupportActionBar returns.
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.settings);

        i.a(SettingActivity.this);

        interstitialAd = new h(SettingActivity.this);
        interstitialAd.a(getString(R.string.full_ad));

        c_2 adRequest = new c_2.a_2().a();
        interstitialAd.a(adRequest);

        interstitialAd.a(new com.google.android.gms.ads.a_2() {
            @Override
            public void a() {
                // show the interstitial only if it has loaded
                if (interstitialAd.a.a()) {
                    interstitialAd.a();
                }
            }
        });


        SettingsFragment settingsFragment = new SettingsFragment();
        // Replacing, not adding, means that after recreate the restored fragment is swapped for
        // the new one instead of stacking two in the container.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, settingsFragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Clearing after super removes any items the base class added, so this screen shows no
        // actions, and returning true still lets the empty menu be shown.
        menu.clear();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // action bar back button
            case android.R.id.home:
                // The up arrow enabled in onCreate just finishes this activity instead of
                // navigating to a parent screen.
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final int p_() {
        // The preference is read on every call, and a missing key counts as false, so the light
        // style is the default.
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("dark_theme", false) ? R.style.AppThemeDark : R.style.AppThemeLight;
    }

    @Override
    public final void onColorSelection(ColorChooserDialog dialog, int which) {
        f primaryColorEditor = com.afollestad.appthemeengine.a_2.a(this, ThemeKeys.getAccentKey(this));
        primaryColorEditor.b(which);
        primaryColorEditor.c(ColorUtils.getTextColorFor(which));
        // The chosen colour is also stored under the plain "accent_color" key, next to the
        // per-theme key from ThemeKeys.
        primaryColorEditor.a.putInt("accent_color",which);
        primaryColorEditor.d();
        f.a(this, "light_theme");

        // Rebuilds the activity so the new colour takes effect, and onCreate then runs again and
        // creates a fresh settings fragment.
        recreate();

    }

    @Override
    public void onColorChooserDismissed(ColorChooserDialog dialog) {
        // Closing the chooser without a pick keeps the stored colours.
    }
}

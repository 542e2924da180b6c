/*
 * Settings screen built from the settings XML, listening to two preferences: flipping dark_theme
 * recreates the host activity so it comes back with the other theme, and clicking accent_color
 * opens a colour chooser over the host, which must be a FragmentActivity for the cast in
 * onPreferenceClick.
 */
package belrerio.divine.dmusicplayer.ui.fragment;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v4.app.FragmentActivity;

import com.afollestad.materialdialogs.color.ColorChooserDialog;

import belrerio.divine.dmusicplayer.R;

public class SettingsFragment extends PreferenceFragment implements
        Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        // These keys must match the XML; findPreference returns null for a missing key, and
        // setting a listener on it would then throw.
        findPreference("dark_theme").setOnPreferenceChangeListener(this);
        findPreference("accent_color").setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The new value is stored before the recreated activity asks p_() for its theme.
        getActivity().recreate();
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The colour chooser hands the picked colour to the activity's onColorSelection.
        new ColorChooserDialog.Builder(getActivity(), R.string.accent_color)
                .show((FragmentActivity) getActivity());
        return true;
    }
}

/*
 * Maps the dark_theme switch to the name of the theme config to use.
 */
package belrerio.divine.dmusicplayer.util;

import android.content.Context;
import android.preference.PreferenceManager;

public final class ThemeKeys {
    private ThemeKeys() {
    }

    /**
     * The theme config key for the theme that the "dark_theme" preference picks.
     */
    public static String getAccentKey(Context context) {
        // A missing preference reads as false, so light_theme is the default key.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("dark_theme", false) ? "dark_theme" : "light_theme";
    }
}

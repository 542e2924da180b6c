/*
 * Picks a readable text colour for a background colour by its weighted brightness.
 */
package belrerio.divine.dmusicplayer.util;

import android.graphics.Color;

public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * Black on light colours, white on dark ones.
     */
    public static int getTextColorFor(int color) {
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color)
                + 0.114 * Color.blue(color);
        // The threshold is half of 255; pure red gives 0.299 times 255, about 76.2, so the text is
        // white.
        return luminance > 127.5 ? Color.BLACK : Color.WHITE;
    }
}

package com.afollestad.appthemeengine;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the theme engine's config editor. Each key's config is a SharedPreferences file of
 * that name; {@link #d()} commits what was set, and {@link #a(Context, String)} records that a
 * key's config changed.
 */
public final class f {
    private static final String ACCENT_COLOR = "accent";
    private static final String TEXT_COLOR_ON_ACCENT = "accent_text";
    private static final String CHANGED = "values_changed";

    public final SharedPreferences.Editor a;

    f(Context context, String key) {
        a = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
    }

    public f b(int color) {
        a.putInt(ACCENT_COLOR, color);
        return this;
    }

    public f c(int color) {
        a.putInt(TEXT_COLOR_ON_ACCENT, color);
        return this;
    }

    public void d() {
        a.commit();
    }

    public static void a(Context context, String key) {
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit()
                .putLong(CHANGED, System.currentTimeMillis()).commit();
    }
}

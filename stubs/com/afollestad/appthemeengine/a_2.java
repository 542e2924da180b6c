package com.afollestad.appthemeengine;

import android.content.Context;

/**
 * Stand-in for the theme engine's entry point: opens the theme config kept under a key.
 */
public final class a_2 {
    private a_2() {
    }

    public static f a(Context context, String key) {
        return new f(context, key);
    }
}

package com.afollestad.appthemeengine;

/**
 * Stand-in for the theme engine's holder of the activity interface {@link a_2}.
 */
public final class a {
    private a() {
    }

    /** An activity that gives its own theme through {@link #p_()}. */
    public interface a_2 {
        int p_();
    }
}

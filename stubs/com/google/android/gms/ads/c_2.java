package com.google.android.gms.ads;

/**
 * Stand-in for the ad library's ad request, built by {@code new c_2.a_2().a()}. It carries
 * nothing.
 */
public final class c_2 {
    private c_2() {
    }

    public static final class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}

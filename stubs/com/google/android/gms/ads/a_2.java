package com.google.android.gms.ads;

/**
 * Stand-in for the ad library's ad listener; {@link #a()} is told when an ad has loaded.
 */
public abstract class a_2 {
    public void a() {
    }
}

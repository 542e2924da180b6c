package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad library's start-up call. The ad service is not rebuilt here: nothing is
 * started and no ad is ever fetched.
 */
public final class i {
    public static void a(Context context) {
    }
}

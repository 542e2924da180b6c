package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad library's interstitial ad. A load completes on the main thread's next turn
 * and tells the listener; showing draws nothing and is only counted in {@link b_2#shown}.
 */
public final class h {
    public final b_2 a = new b_2();
    private a_2 listener;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        // No ad service: the unit id names nothing here.
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                a.loaded = true;
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }

    public void a() {
        if (a.loaded) {
            a.shown++;
        }
    }

    /** The ad's state: loaded, and how often it was shown. */
    public static final class b_2 {
        boolean loaded;
        public int shown;

        public boolean a() {
            return loaded;
        }
    }
}

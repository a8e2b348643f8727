// Stand-in for Google Mobile Ads' interstitial ad (an ad service, not rebuilt): a request marks it loaded;
// showing it has no ad to show, so it closes at once and tells its listener.
package com.google.android.gms.ads;

import android.content.Context;

public class j {
    private a_2 listener;
    private boolean loaded;

    public j(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        loaded = false;
        if (listener != null)
            listener.c();
    }
}

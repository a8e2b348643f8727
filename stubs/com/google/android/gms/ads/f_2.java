// Stand-in for Google Mobile Ads' ad request builder (an ad service, not rebuilt).
package com.google.android.gms.ads;

public class f_2 {
    public d_2 a() {
        return new d_2();
    }
}

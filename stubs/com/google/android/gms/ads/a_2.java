// Stand-in for Google Mobile Ads' ad listener (an ad service, not rebuilt): c() is told that the ad closed.
package com.google.android.gms.ads;

public abstract class a_2 {
    public void c() {
    }
}

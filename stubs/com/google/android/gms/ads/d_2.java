// Stand-in for Google Mobile Ads' ad request (an ad service, not rebuilt).
package com.google.android.gms.ads;

public class d_2 {
}

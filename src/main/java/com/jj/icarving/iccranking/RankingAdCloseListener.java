/*
 * Listener registered on RankingActivity's videoAd; when c() is called, it finishes that activity.
 */
package com.jj.icarving.iccranking;

import com.google.android.gms.ads.a_2;

class RankingAdCloseListener extends a_2 {
    final RankingActivity activity;

    RankingAdCloseListener(RankingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void c() {
        this.activity.finish();
    }
}

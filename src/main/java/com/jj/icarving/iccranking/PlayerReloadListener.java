/*
 * Handles the retry button: each click runs a new PlayerLoadTask, because an AsyncTask instance
 * can execute only once.
 */
package com.jj.icarving.iccranking;

import android.view.View;

class PlayerReloadListener implements View.OnClickListener {
    final PlayerRankingFragment fragment;
    PlayerReloadListener(PlayerRankingFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        new PlayerLoadTask(fragment).execute();
    }
}

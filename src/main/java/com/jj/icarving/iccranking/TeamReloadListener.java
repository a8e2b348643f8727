/*
 * Handles the reload button: every click starts a fresh TeamLoadTask, because one AsyncTask
 * instance runs only once.
 */
package com.jj.icarving.iccranking;

import android.view.View;

class TeamReloadListener implements View.OnClickListener {
    final TeamRankingFragment fragment;
    TeamReloadListener(TeamRankingFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        new TeamLoadTask(fragment).execute();
    }
}

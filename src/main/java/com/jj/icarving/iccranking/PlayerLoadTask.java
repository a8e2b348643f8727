/*
 * Loads one player ranking list off the main thread and drives the loading, list and retry views
 * of a PlayerRankingFragment. onPreExecute hides both containers and shows the progress bar.
 * doInBackground fetches through RankingService using the fragment's matCat and what.
 * onPostExecute then refills the fragment's shared players list and picks which container to show
 * from the result's status code.
 */
package com.jj.icarving.iccranking;

import android.os.AsyncTask;
import android.view.View;

import com.jj.icarving.iccranking.rest.RankingService;
import com.jj.icarving.iccranking.rest.model.PlayerRankingResult;

class PlayerLoadTask extends AsyncTask<Void, Void, PlayerRankingResult> {
    final PlayerRankingFragment fragment;

    PlayerLoadTask(PlayerRankingFragment fragment) {
        this.fragment=fragment;
    }

    protected PlayerRankingResult fetchPlayers(Void... params) {
        RankingService rankingService = new RankingService(fragment.context);
        return rankingService.getPlayerRanking(fragment.matCat,fragment.what);
    }

    protected void onPreExecute() {
        super.onPreExecute();
        fragment.rankingContainer.setVisibility(View.GONE);
        fragment.reloadContainer.setVisibility(View.GONE);
        fragment.loadingBar.setVisibility(View.VISIBLE);
    }

    protected void handlePlayers(PlayerRankingResult playerRankingResult) {
        super.onPostExecute(playerRankingResult);
        fragment.loadingBar.setVisibility(View.GONE);
        fragment.players.clear();
        // Status 0 shows the list, and 100 shows the error text with the reload button. Any other
        // code removes only the progress bar and leaves both containers hidden and the list empty.
        if(playerRankingResult.getStatusCode()==0) {
            fragment.players.addAll(playerRankingResult.players);
            fragment.rankingContainer.setVisibility(View.VISIBLE);
            fragment.reloadContainer.setVisibility(View.GONE);
        } else if(playerRankingResult.getStatusCode()==100) {
            fragment.failureMsg.setText(playerRankingResult.getErrorMessage());
            fragment.rankingContainer.setVisibility(View.GONE);
            fragment.reloadContainer.setVisibility(View.VISIBLE);
        }
        // This runs on every outcome, so the adapter also learns when the list was cleared after a
        // failure.
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    protected PlayerRankingResult doInBackground(Void[] voids) {
        return this.fetchPlayers(voids);
    }

    @Override
    protected void onPostExecute(PlayerRankingResult playerRankingResult) {
        this.handlePlayers(playerRankingResult);
    }
}

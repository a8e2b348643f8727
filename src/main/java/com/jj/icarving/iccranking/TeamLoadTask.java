/*
 * Loads one team ranking list off the main thread for a TeamRankingFragment, using only its
 * matCat. onPreExecute hides both containers and shows the progress bar, and doInBackground
 * fetches through RankingService. onPostExecute then refills the fragment's shared teams list and
 * uses the status code to choose between the list and the retry view.
 */
package com.jj.icarving.iccranking;

import android.os.AsyncTask;
import android.view.View;

import com.jj.icarving.iccranking.rest.RankingService;
import com.jj.icarving.iccranking.rest.model.TeamRankingResult;

class TeamLoadTask extends AsyncTask<Void, Void, TeamRankingResult> {
    final TeamRankingFragment fragment;
    TeamLoadTask(TeamRankingFragment fragment) {
        this.fragment=fragment;
    }

    protected TeamRankingResult fetchTeams(Void... params) {
        RankingService rankingService = new RankingService(fragment.context);
        return rankingService.getTeamRanking(fragment.matCat);
    }

    protected void onPreExecute() {
        super.onPreExecute();
        fragment.rankingContainer.setVisibility(View.GONE);
        fragment.reloadContainer.setVisibility(View.GONE);
        fragment.loadingBar.setVisibility(View.VISIBLE);
    }

    protected void handleTeams(TeamRankingResult teamRankingResult) {
        super.onPostExecute(teamRankingResult);
        fragment.loadingBar.setVisibility(View.GONE);
        fragment.teams.clear();
        // Status 0 shows the teams, and 100 shows the error message and the reload button. Any
        // other code removes only the progress bar and leaves both containers hidden and the list
        // empty.
        if(teamRankingResult.getStatusCode()==0) {
            fragment.teams.addAll(teamRankingResult.teams);
            fragment.rankingContainer.setVisibility(View.VISIBLE);
            fragment.reloadContainer.setVisibility(View.GONE);
        } else if(teamRankingResult.getStatusCode()==100) {
            fragment.failureMsg.setText(teamRankingResult.getErrorMessage());
            fragment.rankingContainer.setVisibility(View.GONE);
            fragment.reloadContainer.setVisibility(View.VISIBLE);
        }
        // This runs for every result, so the adapter sees the list whether it was cleared or
        // refilled.
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    protected TeamRankingResult doInBackground(Void[] voids) {
        return this.fetchTeams(voids);
    }

    @Override
    protected void onPostExecute(TeamRankingResult teamRankingResult) {
        this.handleTeams(teamRankingResult);
    }
}

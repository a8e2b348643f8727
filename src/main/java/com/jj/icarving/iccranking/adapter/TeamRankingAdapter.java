/*
 * Shows a list of team rankings in a RecyclerView. Each row is inflated from row_team_ranking, and
 * its text views are found once per holder. Binding casts the item at a position to TeamRanking
 * and writes its rank, team name, matches, points and rating as text.
 */
package com.jj.icarving.iccranking.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jj.icarving.iccranking.R;
import com.jj.icarving.iccranking.data.model.TeamRanking;

import java.util.List;

public class TeamRankingAdapter extends RecyclerView.Adapter<TeamRankingAdapter.TeamHolder> {
    private Context context;
    /**
     * Held by reference, not copied; each element must be a TeamRanking, or the cast in
     * onBindViewHolder fails.
     */
    private List teams;

    public TeamRankingAdapter(Context context, List teams) {
        this.context = context;
        this.teams = teams;
    }

    @Override
    public TeamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the recycler attaches the row, and the parent is only used for
        // its layout params.
        return new TeamHolder(LayoutInflater.from(context).inflate(R.layout.row_team_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(TeamHolder holder, int position) {
        // For example, rank 1, India, 56 matches, 15285 points and rating 273 produce a row that
        // prints as "1 | India | 56 | 15285 | 273".
        TeamRanking team = (TeamRanking) teams.get(position);
        // String.valueOf is needed here, since setText(int) reads an int as a resource id.
        holder.rank.setText(String.valueOf(team.rank));
        holder.team.setText(team.teamName);
        holder.matches.setText(String.valueOf(team.matches));
        holder.points.setText(String.valueOf(team.points));
        holder.rating.setText(String.valueOf(team.rating));
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    /**
     * Caches the row's five text views so that binding does no view lookups.
     */
    static class TeamHolder extends RecyclerView.ViewHolder {
        TextView rank,team,matches,points,rating;

        TeamHolder(View row) {
            super(row);
            rank = (TextView) row.findViewById(R.id.tv_rank);
            team = (TextView) row.findViewById(R.id.tv_team);
            matches = (TextView) row.findViewById(R.id.tv_matches);
            points = (TextView) row.findViewById(R.id.tv_points);
            rating = (TextView) row.findViewById(R.id.tv_rating);
        }
    }
}

/*
 * Shows a list of player rankings in a RecyclerView. Each row is inflated from row_player_ranking,
 * and its five text views are looked up once, in the holder. Binding casts the item at a position
 * to PlayerRanking and writes its rank, name, team, rating and best rating as text.
 */
package com.jj.icarving.iccranking.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jj.icarving.iccranking.R;
import com.jj.icarving.iccranking.data.model.PlayerRanking;

import java.util.List;

public class PlayerRankingAdapter extends RecyclerView.Adapter<PlayerRankingAdapter.PlayerHolder> {
    private Context context;
    /**
     * Raw list: every element must be a PlayerRanking, or onBindViewHolder throws
     * ClassCastException. The caller's list is held by reference, so getItemCount follows later
     * changes to it.
     */
    private List players;

    public PlayerRankingAdapter(Context context, List players) {
        this.context = context;
        this.players = players;
    }

    @Override
    public PlayerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because the recycler adds
        // the row itself; with true, inflate would return the parent instead of the row.
        return new PlayerHolder(LayoutInflater.from(context).inflate(R.layout.row_player_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(PlayerHolder holder, int position) {
        PlayerRanking player = (PlayerRanking) players.get(position);
        // Ints go through String.valueOf, because setText(int) would take the number as a string
        // resource id and throw when no such resource exists.
        holder.rank.setText(String.valueOf(player.rank));
        holder.name.setText(player.playerName);
        holder.team.setText(player.teamName);
        holder.rating.setText(String.valueOf(player.rating));
        holder.bestRating.setText(String.valueOf(player.bestRating));
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter; the lookups in its constructor run
     * once per created row, not on every bind.
     */
    static class PlayerHolder extends RecyclerView.ViewHolder {
        TextView rank,name,team,rating,bestRating;

        PlayerHolder(View row) {
            super(row);
            rank = (TextView) row.findViewById(R.id.tv_rank);
            name = (TextView) row.findViewById(R.id.tv_name);
            team = (TextView) row.findViewById(R.id.tv_team);
            rating = (TextView) row.findViewById(R.id.tv_rating);
            bestRating = (TextView) row.findViewById(R.id.tv_best_rating);
        }
    }
}

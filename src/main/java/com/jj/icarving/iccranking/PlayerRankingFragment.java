/*
 * Shows one player ranking list for the format and kind that RankingActivity chose. Creating the
 * view reads mat_cat and what, finds the loading bar, the two containers and the list, binds a
 * PlayerRankingAdapter to the players list and starts a PlayerLoadTask. That task and
 * PlayerReloadListener read and change these package-private fields directly, so the fields must
 * be set before any load runs.
 */
package com.jj.icarving.iccranking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.m;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jj.icarving.iccranking.adapter.PlayerRankingAdapter;

import java.util.ArrayList;
import java.util.List;

public class PlayerRankingFragment extends m {
    private RecyclerView rankingList;
    PlayerRankingAdapter adapter;
    /**
     * This list is handed to the adapter; PlayerLoadTask clears and refills it in place and then
     * calls notifyDataSetChanged.
     */
    List players;
    Context context;
    String what,matCat;
    ProgressBar loadingBar;
    LinearLayout rankingContainer,reloadContainer;
    TextView failureMsg;
    private Button reloadButton;


    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_player_ranking, container,
                false);

        what = g().getString("what");
        matCat=g().getString("mat_cat");

        loadingBar = (ProgressBar) rootView.findViewById(R.id.pbLoading);
        rankingContainer = (LinearLayout) rootView.findViewById(R.id.ll_ranking_container);
        reloadContainer = (LinearLayout) rootView.findViewById(R.id.ll_reload_container);
        failureMsg = (TextView) rootView.findViewById(R.id.tv_failure_msg);
        reloadButton = (Button) rootView.findViewById(R.id.btn_reload);

        rankingList = (RecyclerView) rootView.findViewById(R.id.rv_ranking);

        rankingList.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.a(LinearLayoutManager.VERTICAL);
        rankingList.setLayoutManager(llm);

        players = new ArrayList();
        adapter = new PlayerRankingAdapter(context,players);
        rankingList.setAdapter(adapter);

        reloadButton.setOnClickListener(new PlayerReloadListener(this));

        // The first load starts only after every field the task touches has been assigned.
        new PlayerLoadTask(this).execute();

        return rootView;

    }

    @Override
    public void a(Activity activity) {
        super.a(activity);
        // This is the only place context is assigned, and the adapter, the layout manager and
        // RankingService all use it.
        context = activity;
    }

}

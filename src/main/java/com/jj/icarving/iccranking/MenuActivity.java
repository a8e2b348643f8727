/*
 * Menu screen with twelve text labels: nine open player rankings (batting, bowling and all rounder
 * in test, ODI and T20) and three open team rankings. It loads a banner ad and applies one font
 * from the assets to every label. It wires tv1 to tv9 to one shared MenuStatClickListener and tv10
 * to tv12 to one shared MenuTeamClickListener. Both listeners hold this activity so they can start
 * RankingActivity from it.
 */
package com.jj.icarving.iccranking;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.a.q;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;

public class MenuActivity extends q {
    TextView tvTestBat,tvOdiBat,tvT20Bat,tvTestBowl,tvOdiBowl,tvT20Bowl,tvTestAr,tvOdiAr,tvT20Ar,
            tvTestTeam,tvOdiTeam,tvT20Team;
    View.OnClickListener teamClickListener;
    View.OnClickListener statClickListener;
    /**
     * The listeners can be built here, before any view exists, because their constructors only
     * store the activity reference; onCreate attaches them to the labels later.
     */
    public MenuActivity() {
        teamClickListener = new MenuTeamClickListener(this);
        statClickListener = new MenuStatClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        d_2 adRequest = new f_2().a();
        mAdView.a(adRequest);
        tvTestBat = (TextView)findViewById(R.id.tv1);
        tvOdiBat = (TextView) findViewById(R.id.tv2);
        tvT20Bat = (TextView) findViewById(R.id.tv3);
        tvTestBowl = (TextView) findViewById(R.id.tv4);
        tvOdiBowl = (TextView) findViewById(R.id.tv5);
        tvT20Bowl= (TextView) findViewById(R.id.tv6);
        tvTestAr = (TextView) findViewById(R.id.tv7);
        tvOdiAr = (TextView) findViewById(R.id.tv8);
        tvT20Ar = (TextView) findViewById(R.id.tv9);
        tvTestTeam = (TextView) findViewById(R.id.tv10);
        tvOdiTeam = (TextView) findViewById(R.id.tv11);
        tvT20Team = (TextView) findViewById(R.id.tv12);
        // A single Typeface is created from the asset file and shared by all twelve labels instead
        // of being loaded once per view.
        Typeface mtypeface = Typeface.createFromAsset(getAssets(), "ZAFCHAB.TTF");
        tvTestBat.setTypeface(mtypeface);
        tvOdiBat.setTypeface(mtypeface);
        tvT20Bat.setTypeface(mtypeface);
        tvTestBowl.setTypeface(mtypeface);
        tvOdiBowl.setTypeface(mtypeface);
        tvT20Bowl.setTypeface(mtypeface);
        tvTestAr.setTypeface(mtypeface);
        tvOdiAr.setTypeface(mtypeface);
        tvT20Ar.setTypeface(mtypeface);
        tvTestTeam.setTypeface(mtypeface);
        tvOdiTeam.setTypeface(mtypeface);
        tvT20Team.setTypeface(mtypeface);

        // This split must agree with the ids each listener switches on: MenuStatClickListener
        // handles tv1 to tv9, and MenuTeamClickListener handles tv10 to tv12.
        tvTestBat.setOnClickListener(statClickListener);
        tvOdiBat.setOnClickListener(statClickListener);
        tvT20Bat.setOnClickListener(statClickListener);
        tvTestBowl.setOnClickListener(statClickListener);
        tvOdiBowl.setOnClickListener(statClickListener);
        tvT20Bowl.setOnClickListener(statClickListener);
        tvTestAr.setOnClickListener(statClickListener);
        tvOdiAr.setOnClickListener(statClickListener);
        tvT20Ar.setOnClickListener(statClickListener);
        tvTestTeam.setOnClickListener(teamClickListener);
        tvOdiTeam.setOnClickListener(teamClickListener);
        tvT20Team.setOnClickListener(teamClickListener);

    }
}

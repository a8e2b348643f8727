/*
 * Shows one ranking screen. It titles the bar from the mat_cat and what extras, places a
 * TeamRankingFragment or PlayerRankingFragment in fragment_container, and requests a banner ad
 * plus a second ad held in videoAd. The time that second ad last played is kept in the IccRanking
 * preferences; onBackPressed writes it and onCreate reads it. RankingAdCloseListener finishes this
 * activity when its c() is called.
 */
package com.jj.icarving.iccranking;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.ad;
import android.support.v7.a.q;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.j;

import java.util.Date;

public class RankingActivity extends q {
    private j videoAd;

    private Context context;
    private SharedPreferences prefs;

    /**
     * onCreate calls this only when the whole minutes since last_video_ad_played, reduced modulo
     * 60, exceed 3. For example, 125 minutes gives 5 and loads, while 62 minutes gives 2 and does
     * not.
     */
    private void loadInterstitialAd() {
        d_2 adRequest = new f_2().a();
        videoAd.a(adRequest);
    }

    @Override
    public void onBackPressed() {
        // When videoAd.a() is true, back calls b() instead of leaving and stores the current time
        // in milliseconds.
        if(videoAd.a()) {
            videoAd.b();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("last_video_ad_played", new Date().getTime());
            editor.commit();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        context = this;
        prefs = context.getSharedPreferences(
                "IccRanking", Context.MODE_PRIVATE);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        d_2 adRequest = new f_2().a();
        mAdView.a(adRequest);

        videoAd = new j(this);
        videoAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        videoAd.a(new RankingAdCloseListener(this));

        // minutes since the last interstitial was shown, taken modulo 60
        if((new Date().getTime()-prefs.getLong("last_video_ad_played", 0))/60000%60 > 3)
            loadInterstitialAd();

        // Both extras are read without checks. For mat_cat=odi and what=ar the title is "ODI - All
        // Rounder"; with an unknown mat_cat the title starts with " - ".
        String mat_cat = getIntent().getExtras().getString("mat_cat");
        String what = getIntent().getExtras().getString("what");
        String titleString = "";
        if(mat_cat.equals("test"))
            titleString="Test";
        else if(mat_cat.equals("odi"))
            titleString="ODI";
        else if(mat_cat.equals("t20"))
            titleString="T20";
        titleString+=" - ";
        if(what.equals("team"))
            titleString+="Teams";
        else if(what.equals("bat"))
            titleString+="Batting";
        else if(what.equals("bowl"))
            titleString+="Bowling";
        else if(what.equals("ar"))
            titleString+="All Rounder";

        h().a(titleString);

        ad fragmentTransaction = f().a();

        Bundle bundle = new Bundle();
        bundle.putString("mat_cat", mat_cat);

        // Only "team" selects the team fragment, which gets just mat_cat. Every other value of
        // what goes to the player fragment together with what itself.
        if(what.equals("team")) {
            TeamRankingFragment fragment = new TeamRankingFragment();
            fragment.g(bundle);
            fragmentTransaction.a(R.id.fragment_container, fragment);
        } else {
            PlayerRankingFragment fragment = new PlayerRankingFragment();
            bundle.putString("what",what);
            fragment.g(bundle);
            fragmentTransaction.a(R.id.fragment_container, fragment);

        }
        fragmentTransaction.a();
    }
}

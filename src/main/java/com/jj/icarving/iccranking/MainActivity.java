/*
 * Shows nine buttons, one for each pair of match format (test, odi, t20) and ranking kind (bat,
 * bowl, ar), and opens RankingActivity for the chosen pair. onCreate makes this activity the click
 * listener of every button. onClick turns the clicked button's id into the two intent extras that
 * RankingActivity reads.
 */
package com.jj.icarving.iccranking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.a.q;
import android.view.View;

public class MainActivity extends q implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // One listener serves all nine buttons and onClick tells them apart by view id, so a
        // button added here also needs a case there.
        findViewById(R.id.btn_test_bat).setOnClickListener(this);
        findViewById(R.id.btn_test_bowl).setOnClickListener(this);
        findViewById(R.id.btn_test_ar).setOnClickListener(this);
        findViewById(R.id.btn_odi_bat).setOnClickListener(this);
        findViewById(R.id.btn_odi_bowl).setOnClickListener(this);
        findViewById(R.id.btn_odi_ar).setOnClickListener(this);
        findViewById(R.id.btn_t20_bat).setOnClickListener(this);
        findViewById(R.id.btn_t20_bowl).setOnClickListener(this);
        findViewById(R.id.btn_t20_ar).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The extra values must match the strings RankingActivity compares against; for example,
        // the ODI bowling button sends mat_cat=odi and what=bowl. A view id with no case still
        // starts the activity, but the intent carries no extras.
        Intent intent = new Intent(MainActivity.this, RankingActivity.class);
        switch(view.getId()) {
            case R.id.btn_test_bat:
                intent.putExtra("mat_cat","test");intent.putExtra("what", "bat");
                break;
            case R.id.btn_test_bowl:
                intent.putExtra("mat_cat", "test");intent.putExtra("what", "bowl");
                break;
            case R.id.btn_test_ar:
                intent.putExtra("mat_cat", "test");intent.putExtra("what", "ar");
                break;
            case R.id.btn_odi_bat:
                intent.putExtra("mat_cat", "odi");intent.putExtra("what", "bat");
                break;
            case R.id.btn_odi_bowl:
                intent.putExtra("mat_cat", "odi");intent.putExtra("what", "bowl");
                break;
            case R.id.btn_odi_ar:
                intent.putExtra("mat_cat", "odi");intent.putExtra("what", "ar");
                break;
            case R.id.btn_t20_bat:
                intent.putExtra("mat_cat", "t20");intent.putExtra("what", "bat");
                break;
            case R.id.btn_t20_bowl:
                intent.putExtra("mat_cat", "t20");intent.putExtra("what", "bowl");
                break;
            case R.id.btn_t20_ar:
                intent.putExtra("mat_cat", "t20");intent.putExtra("what", "ar");
                break;
        }
        startActivity(intent);
    }
}

/*
 * Handles clicks on MenuActivity's nine player-ranking labels: it maps the label id to a format
 * and a ranking kind, then starts RankingActivity from the menu.
 */
package com.jj.icarving.iccranking;

import android.content.Intent;
import android.view.View;

class MenuStatClickListener implements View.OnClickListener {
    final MenuActivity menu;
    MenuStatClickListener(MenuActivity menu) {
        this.menu=menu;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(menu, RankingActivity.class);
        // Ids are grouped by kind and then by format: tv1 to tv3 are batting, tv4 to tv6 bowling
        // and tv7 to tv9 all rounder, each in the order test, odi, t20. For example, tv5 sends
        // mat_cat=odi and what=bowl. Any other id starts RankingActivity with no extras.
        switch(view.getId()) {
            case R.id.tv1:
                intent.putExtra("mat_cat","test");intent.putExtra("what", "bat");
                break;
            case R.id.tv2:
                intent.putExtra("mat_cat", "odi");intent.putExtra("what", "bat");
                break;
            case R.id.tv3:
                intent.putExtra("mat_cat", "t20");intent.putExtra("what", "bat");
                break;
            case R.id.tv4:
                intent.putExtra("mat_cat", "test");intent.putExtra("what", "bowl");
                break;
            case R.id.tv5:
                intent.putExtra("mat_cat", "odi");intent.putExtra("what", "bowl");
                break;
            case R.id.tv6:
                intent.putExtra("mat_cat", "t20");intent.putExtra("what", "bowl");
                break;
            case R.id.tv7:
                intent.putExtra("mat_cat", "test");intent.putExtra("what", "ar");
                break;
            case R.id.tv8:
                intent.putExtra("mat_cat", "odi");intent.putExtra("what", "ar");
                break;
            case R.id.tv9:
                intent.putExtra("mat_cat", "t20");intent.putExtra("what", "ar");
                break;
        }
        menu.startActivity(intent);
    }
}

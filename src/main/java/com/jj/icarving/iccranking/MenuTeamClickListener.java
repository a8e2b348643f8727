/*
 * Handles clicks on MenuActivity's three team labels: tv10, tv11 and tv12 start RankingActivity
 * with mat_cat test, odi or t20 and what=team, which makes that activity show a
 * TeamRankingFragment.
 */
package com.jj.icarving.iccranking;

import android.content.Intent;
import android.view.View;

class MenuTeamClickListener implements View.OnClickListener {
    final MenuActivity menu;
    MenuTeamClickListener(MenuActivity menu) {
        this.menu=menu;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(menu, RankingActivity.class);
        switch(view.getId()) {
            case R.id.tv10:
                intent.putExtra("mat_cat", "test"); intent.putExtra("what", "team");
                break;
            case R.id.tv11:
                intent.putExtra("mat_cat", "odi"); intent.putExtra("what", "team");
                break;
            case R.id.tv12:
                intent.putExtra("mat_cat", "t20"); intent.putExtra("what", "team");
                break;
        }
        // The menu activity serves as both context and launcher, because this listener is not
        // itself a Context.
        menu.startActivity(intent);
    }
}

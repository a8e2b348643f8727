/*
 * Checks under Robolectric that tapping a menu entry or a main-screen button starts
 * RankingActivity with the expected mat_cat and what extras. tap clicks a view by id and returns
 * the intent that the click started, and assertOpens then checks that intent's target and extras.
 */
package com.jj.icarving.iccranking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Gives null if the click started no activity; assertOpens then fails with a
     * NullPointerException instead of an assertion message.
     */
    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares the target class name and both string extras; a missing extra reads as null and
     * fails the comparison.
     */
    static void assertOpens(Intent intent, String matCat, String what) {
        assertEquals(RankingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(matCat, intent.getStringExtra("mat_cat"));
        assertEquals(what, intent.getStringExtra("what"));
    }

    @Test
    public void menuEntriesOpenTheirRanking() {
        MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        assertOpens(tap(menu, R.id.tv8), "odi", "ar");
        assertOpens(tap(menu, R.id.tv10), "test", "team");
    }

    @Test
    public void mainButtonsOpenTheirRanking() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertOpens(tap(main, R.id.btn_t20_bowl), "t20", "bowl");
    }
}

/*
 * Drives the ranking screens end to end under Robolectric, against a local ranking server that is
 * started before each test and stopped after it. Lists opened from the menu must print in rank
 * order. Each kind of failure (refused connection, HTTP error, unusable body, no network) must
 * show its message with a Reload button that recovers. Back must finish the screen whether or not
 * an interstitial loaded. The server address and the last-ad time both live in the app's
 * IccRanking shared preferences, which the tests write before acting.
 */
package com.jj.icarving.iccranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {
    /**
     * The expected second screen line: the message, then the Reload button text, joined by the " |
     * " separator that Launch.screen uses.
     */
    private static final String NO_CONNECTION = "No Internet connection or Poor connectivity | Reload";
    private static final String SERVER_ERROR = "Server Error. Please try after sometime. | Reload";
    private HttpServer server;
    private String address;
    private SharedPreferences prefs;

    @Before
    public void serve() throws Exception {
        // Launch.serve starts the server on a free port and also writes its address into
        // preferences, so every test begins pointed at a working server.
        server = Launch.serve();
        address = "http://127.0.0.1:" + server.getAddress().getPort();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("IccRanking", Context.MODE_PRIVATE);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private Activity openFromMenu(String label) throws Exception {
        return Launch.tap(Robolectric.setupActivity(MenuActivity.class), label);
    }

    @Test
    public void playerRankingListsPlayersByRank() throws Exception {
        // The title comes first, then one line per row: rank | name | team | rating | best rating.
        // The server ranks by rating, so 716 > 669 > 656 gives ranks 1, 2 and 3, whatever the best
        // ratings are.
        assertEquals(Arrays.asList("[ODI - Bowling]",
                "1 | Keshav Maharaj | South Africa | 716 | 741",
                "2 | Rashid Khan | Afghanistan | 669 | 806",
                "3 | Kuldeep Yadav | India | 656 | 761"), Launch.screen(openFromMenu("ODI Bowling")));
    }

    @Test
    public void teamRankingListsTeamsByRank() throws Exception {
        assertEquals(Arrays.asList("[T20 - Teams]",
                "1 | India | 56 | 15285 | 273",
                "2 | Australia | 31 | 8357 | 270",
                "3 | England | 41 | 10719 | 261",
                "4 | New Zealand | 42 | 10697 | 255"), Launch.screen(openFromMenu("T20 Teams")));
    }

    // unreachable server, then server error, then an OK answer without the ranking or with no JSON, then no network:
    // each shows its message; reload then shows the list
    @Test
    public void failuresShowTheMessageAndReloadRecovers() throws Exception {
        // HttpServer routes a request to the longest matching context path, so /bad paths come
        // here instead of the root handler. /bad/key answers 200 with {}, which is valid JSON with
        // no ranking; any other /bad path answers 200 with <html>, which is not JSON.
        server.createContext("/bad", exchange -> {
            byte[] body = (exchange.getRequestURI().getPath().startsWith("/bad/key") ? "{}" : "<html>").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        int closedPort;
        // Binds a free port and closes it at once, so a connection to it is refused and the server
        // counts as unreachable.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that network access can be restored after the no-network step clears it.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        for (String label : new String[] {"Test Batting", "ODI Teams"}) {
            // Set again at the top of each round, because the previous round ended pointed at the
            // working server.
            Launch.pointAt("http://127.0.0.1:" + closedPort);
            Activity ranking = openFromMenu(label);
            assertEquals(NO_CONNECTION, Launch.screen(ranking).get(1));

            // With this prefix the request path no longer matches the server's pattern, so the
            // root handler answers 404.
            Launch.pointAt(address + "/missing");
            assertEquals(SERVER_ERROR, Launch.screen(Launch.tap(ranking, "Reload")).get(1));

            for (String bad : new String[] {"/bad/key", "/bad/json"}) {
                Launch.pointAt(address + bad);
                assertEquals(SERVER_ERROR, Launch.screen(Launch.tap(ranking, "Reload")).get(1));
            }

            // The server is reachable at this point, so the no-connection message here can only
            // come from the device's connectivity check.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            assertEquals(NO_CONNECTION, Launch.screen(Launch.tap(ranking, "Reload")).get(1));

            shadowOf(connectivity).setActiveNetworkInfo(network);
            Launch.pointAt(address);
            // Only the start of the first row is checked, because the two labels list different
            // rows.
            assertTrue(Launch.screen(Launch.tap(ranking, "Reload")).get(1).startsWith("1 | "));
        }
    }

    @Test
    public void backWithoutLoadedInterstitialLeavesAtOnce() throws Exception {
        // The last ad is stamped as shown just now, and the test expects back to finish at once
        // with the stored time unchanged.
        long lastShown = System.currentTimeMillis();
        prefs.edit().putLong("last_video_ad_played", lastShown).commit();
        Activity ranking = openFromMenu("Test Teams");
        ranking.onBackPressed();
        assertTrue(ranking.isFinishing());
        assertEquals(lastShown, prefs.getLong("last_video_ad_played", 0));
    }

    @Test
    public void backWithLoadedInterstitialRecordsItAndLeavesWhenClosed() throws Exception {
        // Ten minutes ago (10 × 60000 ms). The interstitial stub counts as loaded after a request
        // and closes as soon as it is shown, so back finishes and the stored time must change.
        long lastShown = System.currentTimeMillis() - 10 * 60000;
        prefs.edit().putLong("last_video_ad_played", lastShown).commit();
        Activity ranking = openFromMenu("Test Teams");
        ranking.onBackPressed();
        assertTrue(ranking.isFinishing());
        assertNotEquals(lastShown, prefs.getLong("last_video_ad_played", 0));
    }
}

package com.jj.icarving.iccranking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rankingserver.RankingServer;

// The start, as the host: `mvn -q test -Dtest=Launch [-Dactivity=MainActivity] [-Dserver=http://127.0.0.1:PORT]
// [-Dlabels="ODI Bowling,Reload"]` starts the ranking server stand-in (unless -Dserver names one), launches the
// activity, taps each label in turn ("Back" presses back; "Serve" starts the stand-in and points the app at it)
// and prints each screen.
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // An explicit -Dserver is used as it is; otherwise a local ranking server on a free port
        // starts first.
        if (System.getProperty("server") == null)
            serve();
        else
            pointAt(System.getProperty("server"));
        // The name is taken within the app package, so -Dactivity=MainActivity opens
        // com.jj.icarving.iccranking.MainActivity; a class that is not an Activity throws.
        Activity activity = open(Robolectric.buildActivity(
                Class.forName("com.jj.icarving.iccranking." + System.getProperty("activity", "MenuActivity"))
                        .asSubclass(Activity.class)).setup().get());
        // No labels gives one empty string, which is skipped, so only the first screen prints.
        for (String label : System.getProperty("labels", "").split(",")) {
            if (label.isEmpty())
                continue;
            System.out.println("> " + label);
            if (label.equals("Back")) {
                // Back keeps the same activity and only reports whether it is finishing; later
                // labels still tap it.
                activity.onBackPressed();
                System.out.println("finished: " + activity.isFinishing());
            } else if (label.equals("Serve")) {
                // Serve only changes the stored address; the current screen is not reloaded until
                // something is tapped.
                serve();
            } else {
                activity = tap(activity, label);
            }
        }
    }

    /**
     * Port 0 takes a free port; the caller gets the running server and must stop it.
     */
    static HttpServer serve() throws IOException {
        HttpServer server = RankingServer.start(0);
        pointAt("http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    static void pointAt(String server) {
        // commit() finishes the write before returning, so the address is stored before the next
        // tap or launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("IccRanking", Context.MODE_PRIVATE)
                .edit().putString("server", server).commit();
    }

    // taps the visible view with this text, follows the activity that the tap starts, waits and prints the screen
    static Activity tap(Activity activity, String label) throws Exception {
        // Only the first matching visible text view is tapped; hidden views are skipped.
        for (View view : shown(activity.findViewById(android.R.id.content)))
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
                view.performClick();
                Intent next = shadowOf(activity).getNextStartedActivity();
                // A tap that starts no activity, such as Reload, keeps the current one and prints
                // it again.
                if (next != null)
                    activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class), next).setup().get();
                return open(activity);
            }
        throw new AssertionError("no visible view shows " + label);
    }

    // waits until no loading bar shows, then prints the title and the text of each visible text view
    static Activity open(Activity activity) throws InterruptedException {
        // Runs posted main-looper work, waiting at most 1000 × 10 ms, about 10 s, for the loading
        // bar to go; after that the screen prints as it is.
        for (int i = 0; i < 1000 && loading(activity); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println(String.join("\n", screen(activity)));
        return activity;
    }

    static boolean loading(Activity activity) {
        for (View view : shown(activity.findViewById(android.R.id.content)))
            if (view instanceof ProgressBar)
                return true;
        return false;
    }

    // the title, then one line a view group: the texts of its visible text views
    static List<String> screen(Activity activity) {
        List<String> lines = new ArrayList<>();
        lines.add("[" + activity.getTitle() + "]");
        // A nested group gets its own line, and each line holds only that group's direct text
        // children.
        for (View view : shown(activity.findViewById(android.R.id.content)))
            if (view instanceof ViewGroup) {
                List<String> texts = new ArrayList<>();
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View child = ((ViewGroup) view).getChildAt(i);
                    // Empty text views are left out, so a row with a blank cell gets fewer columns
                    // instead of an empty slot.
                    if (child instanceof TextView && child.isShown() && ((TextView) child).length() > 0)
                        texts.add(((TextView) child).getText().toString());
                }
                if (!texts.isEmpty())
                    lines.add(String.join(" | ", texts));
            }
        return lines;
    }

    static List<View> shown(View view) {
        List<View> views = new ArrayList<>();
        // isShown also checks the ancestors, so a hidden view is left out together with all its
        // children.
        if (view.isShown()) {
            views.add(view);
            if (view instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                    views.addAll(shown(((ViewGroup) view).getChildAt(i)));
        }
        return views;
    }
}

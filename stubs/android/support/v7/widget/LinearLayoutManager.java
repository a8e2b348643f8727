// Stand-in for the support library's LinearLayoutManager (not served by our registries): holds the orientation
// that RecyclerView lays its rows out in.
package android.support.v7.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager {
    public static final int VERTICAL = LinearLayout.VERTICAL;
    int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public void a(int orientation) {
        this.orientation = orientation;
    }
}

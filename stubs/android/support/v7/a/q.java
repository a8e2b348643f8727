// Stand-in for the support library's activity base (not served by our registries): hands on to android.app.Activity.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.ad;

public class q extends Activity {

    // the fragment manager; its a() begins a fragment transaction
    public Fragments f() {
        return new Fragments();
    }

    // the action bar; its a(title) sets the screen's title
    public TitleBar h() {
        return new TitleBar();
    }

    public class Fragments {
        public ad a() {
            return new ad(getFragmentManager().beginTransaction());
        }
    }

    public class TitleBar {
        public void a(CharSequence title) {
            setTitle(title);
        }
    }
}

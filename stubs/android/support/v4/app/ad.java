// Stand-in for the support library's fragment transaction (not served by our registries):
// hands on to android.app.FragmentTransaction.
package android.support.v4.app;

import android.app.FragmentTransaction;

public class ad {
    private final FragmentTransaction transaction;

    public ad(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public ad a(int containerId, m fragment) {
        transaction.add(containerId, fragment);
        return this;
    }

    public int a() {
        return transaction.commit();
    }
}

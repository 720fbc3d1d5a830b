/*
 * Stand-in for a library view-show helper (short name, unknown) that the app's library copy
 * app/bridge/AppBridge drives; only the members that copy uses.
 */
package z4;

import android.animation.Animator;
import android.view.View;

public final class c_2 {
    public final View a;
    public final Animator b;
    public final Animator c;

    public c_2(View view, Animator hide, Animator show) {
        this.a = view;
        this.b = hide;
        this.c = show;
    }

    /** Points the show animation at the view. */
    public void a() {
        c.setTarget(a);
    }
}

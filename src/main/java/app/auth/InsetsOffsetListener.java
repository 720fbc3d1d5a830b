/*
 * Pads a view by the window insets plus fixed offsets, measuring once and reusing the values. The
 * top and bottom holders are passed in, so the values are shared with whoever created them.
 */
package app.auth;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class InsetsOffsetListener implements OnApplyWindowInsetsListener {
    public final int bottomOffset;

    public final Ref.IntRef posBottom;

    public final Ref.IntRef posTop;

    public final int topOffset;

    public InsetsOffsetListener(Ref.IntRef posBottom, Ref.IntRef posTop, int topOffset, int bottomOffset) {
        this.posBottom = posBottom;
        this.posTop = posTop;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Ref.IntRef posBottom = this.posBottom;
        Ref.IntRef posTop = this.posTop;
        int topOffset = this.topOffset;
        int bottomOffset = this.bottomOffset;
        Intrinsics.checkNotNullParameter(posBottom, "$posBottom");
        Intrinsics.checkNotNullParameter(posTop, "$posTop");
        // A bottom of 0 means not yet measured, and once set, later insets are ignored; for
        // example a bottom inset of 48 plus an offset of 16 stays 64. If the sum is 0, it is
        // measured again on each call.
        if (posBottom.element == 0) {
            posTop.element = insets.getInsets(1).top + topOffset;
            posBottom.element = insets.getInsets(2).bottom + bottomOffset;
        }
        // Start and end padding keep their current values, and the insets are returned unchanged.
        if (view != null) {
            view.setPadding(view.getPaddingStart(), posTop.element, view.getPaddingEnd(), posBottom.element);
        }
        return insets;
    }
}

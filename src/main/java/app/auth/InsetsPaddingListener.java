/*
 * Pads a view by the window insets, measuring the top of inset type 1 and the bottom of inset type
 * 2 once and keeping them in the passed-in holders. Mode 0 sets both the top and the bottom
 * padding; any other mode sets only the top and keeps the view's bottom padding.
 */
package app.auth;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int mode;

    public final Ref.IntRef posBottom;

    public final Ref.IntRef posTop;

    public InsetsPaddingListener(Ref.IntRef posBottom, Ref.IntRef posTop, int mode) {
        this.mode = mode;
        this.posBottom = posBottom;
        this.posTop = posTop;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (mode) {
            case 0: {
                Ref.IntRef posBottom = this.posBottom;
                Ref.IntRef posTop = this.posTop;
                Intrinsics.checkNotNullParameter(posBottom, "$posBottom");
                Intrinsics.checkNotNullParameter(posTop, "$posTop");
                // The bottom holder doubles as the measured flag: while it is 0, both values are
                // read again, and after that later insets leave them alone.
                if (posBottom.element == 0) {
                    posTop.element = insets.getInsets(1).top;
                    posBottom.element = insets.getInsets(2).bottom;
                }
                // Mode 0 needs a non-null view and fails here otherwise, whereas the other mode
                // skips padding for a null view.
                Intrinsics.checkNotNullExpressionValue(view, "v");
                view.setPadding(view.getPaddingStart(), posTop.element, view.getPaddingEnd(), posBottom.element);
                return insets;
            }
            default: {
                Ref.IntRef posBottom = this.posBottom;
                Ref.IntRef posTop = this.posTop;
                Intrinsics.checkNotNullParameter(posBottom, "$posBottom");
                Intrinsics.checkNotNullParameter(posTop, "$posTop");
                if (posBottom.element == 0) {
                    posTop.element = insets.getInsets(1).top;
                    posBottom.element = insets.getInsets(2).bottom;
                }
                if (view != null) {
                    // The bottom value is still measured and stored in this mode even though it is
                    // not applied.
                    view.setPadding(view.getPaddingStart(), posTop.element, view.getPaddingEnd(), view.getPaddingBottom());
                }
                return insets;
            }
        }
    }
}

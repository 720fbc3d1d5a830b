/*
 * Sets an error message on an EditText when run. RegexInputFilter posts it to the view's queue, so
 * the error is applied after the current filter call returns rather than inside it.
 */
package app.billing;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorPostRunnable implements Runnable {
    public final int mode;
    public final EditText editText;
    public final String message;

    public ErrorPostRunnable(EditText editText, String message, int mode) {
        this.mode = mode;
        this.editText = editText;
        this.message = message;
    }

    @Override
    public final void run() {
        // Case 0 and the default branch are identical, so the mode value only tells apart the two
        // call sites and never changes the effect.
        switch (this.mode) {
            case 0:
                EditText editText2 = this.editText;
                String message2 = this.message;
                Intrinsics.checkNotNullParameter(editText2, "$this_enableInputFilter");
                Intrinsics.checkNotNullParameter(message2, "$message");
                editText2.setError(message2);
                return;
            default:
                EditText editText3 = this.editText;
                String message3 = this.message;
                Intrinsics.checkNotNullParameter(editText3, "$this_enableInputFilter");
                Intrinsics.checkNotNullParameter(message3, "$message");
                editText3.setError(message3);
                return;
        }
    }
}

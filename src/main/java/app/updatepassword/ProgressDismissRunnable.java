/*
 * Runs one of two steps for the password progress sheet, chosen by the action code. Code 0
 * advances the progress bar by one unit. Any other code closes the sheet and then runs its finish
 * callback.
 */
package app.updatepassword;

import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.common.AnimatedRoundCornerProgressBar;

import app.databinding.ProgressBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressDismissRunnable implements Runnable {
    
    public final int action;
    public final PasswordProgressFragment owner;

    public ProgressDismissRunnable(PasswordProgressFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.action) {
            default: {
                PasswordProgressFragment sheet = this.owner;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                // dismiss is called first, so the finish callback runs after the sheet has been
                // asked to close.
                sheet.onFinished.invoke();
                return;
            }
            case 0: {
                PasswordProgressFragment sheet = this.owner;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                ViewBinding binding = sheet.binding;
                Intrinsics.checkNotNull(binding);
                AnimatedRoundCornerProgressBar progressBar = ((ProgressBaseBinding) binding).progressBar;
                ViewBinding currentBinding = sheet.binding;
                Intrinsics.checkNotNull(currentBinding);
                // Sets the progress one higher than its current value, so 41 becomes 42;
                // checkNotNull throws if the binding is null.
                progressBar.setProgress(((ProgressBaseBinding) currentBinding).progressBar.getProgress() + 1);
            }
        }
    }
}

/*
 * Reports a failed or cancelled reCAPTCHA task on the verification code screen. Cancellation only
 * hides the loading view. A failure also shows a generic error toast and logs a reason: the Play
 * services status code name for an ApiException, or the exception message for anything else.
 */
package app.nav.verification;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.miveza.briveto.R;
import com.miveza.briveto.app.verification_code.VerificationCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationFailureListener
implements OnFailureListener,
OnCanceledListener {
    public final VerificationCodeFragment fragment;

    @Override
    public void onCanceled() {
        // A cancelled task ends with this call alone, so the loading view must be cleared here.
        VerificationCodeFragment verificationCodeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(verificationCodeFragment, "this$0");
        verificationCodeFragment.hideLoadingView();
    }

    @Override
    public void onFailure(Exception exception) {
        VerificationCodeFragment verificationCodeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(verificationCodeFragment, "this$0");
        Intrinsics.checkNotNullParameter(exception, "e");
        verificationCodeFragment.hideLoadingView();
        // An ApiException carries a status code, which CommonStatusCodes turns into a readable
        // name; other exceptions only have a message, which may be null and then logs as "Error:
        // null".
        if (exception instanceof ApiException) {
            // requireContext throws IllegalStateException if the fragment detached before the
            // callback.
            Toast.makeText(verificationCodeFragment.requireContext(), R.string.Something_Went_Wrong, Toast.LENGTH_LONG).show();
            Log.d("NORA", "Error: " + CommonStatusCodes.getStatusCodeString(((ApiException)exception).getStatusCode()));
        } else {
            Log.d("NORA", "Error: " + exception.getMessage());
            Toast.makeText(verificationCodeFragment.requireContext(), R.string.Something_Went_Wrong, Toast.LENGTH_LONG).show();
        }
    }

    public VerificationFailureListener(VerificationCodeFragment verificationCodeFragment, int index) {
        this.fragment = verificationCodeFragment;
    }
}

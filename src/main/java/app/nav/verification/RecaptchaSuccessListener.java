/*
 * Handles a successful SafetyNet reCAPTCHA check on the verification code screen. With a non-empty
 * token it stores the token on the fragment as captcha. It then either submits the OTP, when the
 * resend flag is true, or requests a new OTP. A new OTP goes through a lifecycle-scoped coroutine
 * for registration and through resendForgetOtp otherwise. A missing token hides the loading view
 * and shows a generic error toast.
 */
package app.nav.verification;

import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnSuccessListener;
import com.miveza.briveto.R;
import com.miveza.briveto.app.verification_code.VerificationCodeFragment;
import com.miveza.briveto.data.models.local.VerificationEnum;

import app.auth.ResendRegisterOtpCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class RecaptchaSuccessListener
implements OnSuccessListener {
    public final VerificationCodeFragment fragment;
    /**
     * True means the token is used to submit the entered code; false means it is used to request a
     * new code.
     */
    public final boolean isResend;

    @Override
    public final void onSuccess(Object object) {
        VerificationCodeFragment verificationCodeFragment = this.fragment;
        boolean resend = this.isResend;
        // The listener is raw, so the result is cast here; any other result type throws
        // ClassCastException.
        SafetyNetApi.RecaptchaTokenResponse recaptchaTokenResponse = (SafetyNetApi.RecaptchaTokenResponse)object;
        Intrinsics.checkNotNullParameter(verificationCodeFragment, "this$0");
        String token = recaptchaTokenResponse.getTokenResult();
        boolean hasToken = false;
        // Null and zero-length tokens both take the error branch.
        if (token != null && token.length() > 0) {
            hasToken = true;
        }
        if (hasToken) {
            // Stored before branching, because submitOtp and resendForgetOtp read it from the
            // fragment.
            verificationCodeFragment.captcha = token;
            if (resend) {
                verificationCodeFragment.submitOtp();
            } else if (verificationCodeFragment.getArgs().getArgVerificationSource() == VerificationEnum.REGISTER) {
                long id = verificationCodeFragment.getArgs().getArgUserId();
                String captcha = verificationCodeFragment.captcha;
                Intrinsics.checkNotNullParameter(captcha, "captcha");
                // The loading view is shown here before the launch; the other branches do not show
                // it in this method.
                verificationCodeFragment.showLoadingView();
                // Launched in the fragment's lifecycle scope, so the request is cancelled when
                // that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(verificationCodeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ResendRegisterOtpCoroutineKt.resendRegisterOtp(verificationCodeFragment, id, captcha, c));
            } else {
                verificationCodeFragment.resendForgetOtp(verificationCodeFragment.getArgs().getArgUserId(), verificationCodeFragment.captcha);
            }
        } else {
            verificationCodeFragment.hideLoadingView();
            // requireContext throws IllegalStateException if the fragment has detached before this
            // callback arrives.
            Toast.makeText(verificationCodeFragment.requireContext(), R.string.Something_Went_Wrong, Toast.LENGTH_LONG).show();
        }
    }

    public RecaptchaSuccessListener(VerificationCodeFragment verificationCodeFragment, boolean resend) {
        this.fragment = verificationCodeFragment;
        this.isResend = resend;
    }
}

/*
 * Handles the outcome of a SafetyNet reCAPTCHA request for the signup screen. On success with a
 * non-empty token it shows the loading view, saves the user id, and registers the user through the
 * view model with the form values and the token. A null or empty token only shows a generic error
 * toast. Cancellation and failure hide the loading view, and failure also shows the toast and logs
 * the cause.
 */
package app.signup.internal;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.miveza.briveto.R;
import com.miveza.briveto.app.signup.SignupFragment;
import com.miveza.briveto.app.signup.SignupViewModel;

import app.auth.BaseBindingFragment;

import app.auth.AuthStateObserver;

import androidx.viewbinding.ViewBinding;

import app.databinding.SignUpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RecaptchaResultListener implements OnCanceledListener, OnFailureListener, OnSuccessListener {
    public final SignupFragment fragment;

    public RecaptchaResultListener(SignupFragment signupFragment, int variant) {
        this.fragment = signupFragment;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        SignupFragment signupFragment = this.fragment;
        // The cast assumes the task yields a reCAPTCHA token response; any other result type
        // throws ClassCastException.
        SafetyNetApi.RecaptchaTokenResponse recaptchaTokenResponse = (SafetyNetApi.RecaptchaTokenResponse) obj;
        Intrinsics.checkNotNullParameter(signupFragment, "this$0");
        String tokenResult = recaptchaTokenResponse.getTokenResult();
        boolean hasToken = false;
        // Null and empty tokens both count as missing, so registration never runs without a token.
        if (tokenResult != null && tokenResult.length() > 0) {
            hasToken = true;
        }
        if (hasToken) {
            signupFragment.showLoadingView();
            // The user id is stored before register is called.
            AuthStateObserver.block((scope, c) -> new UserIdSaver(signupFragment).saveUserId(c));
            SignupViewModel signupViewModel = signupFragment.getViewModel();
            String fullName = signupFragment.fullName;
            // The fields fullName, password and phoneNumber must each be set before a token
            // arrives. A null value throws an uninitialized-property exception here, after the
            // loading view has already been shown.
            if (fullName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fullName");
                throw null;
            }
            String password = signupFragment.password;
            if (password != null) {
                ViewBinding binding = signupFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The country code is read from the picker at this point, so the current selection
                // is used.
                String selectedCountryCode = ((SignUpBinding) binding).countyPicker.getSelectedCountryCode();
                Intrinsics.checkNotNullExpressionValue(selectedCountryCode, "binding.countyPicker.selectedCountryCode");
                String phoneNumber = signupFragment.phoneNumber;
                if (phoneNumber != null) {
                    signupViewModel.register(fullName, password, selectedCountryCode, phoneNumber, tokenResult);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("password");
                throw null;
            }
        } else {
            // No registration runs and the loading view is left as it is on this path; only the
            // toast appears.
            Toast.makeText(signupFragment.requireContext(), R.string.Something_Went_Wrong, Toast.LENGTH_LONG).show();
        }
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        BaseBindingFragment baseBindingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseBindingFragment, "this$0");
        baseBindingFragment.hideLoadingView();
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        SignupFragment signupFragment = this.fragment;
        Intrinsics.checkNotNullParameter(signupFragment, "this$0");
        Intrinsics.checkNotNullParameter(exc, "e");
        signupFragment.hideLoadingView();
        // An ApiException is logged by the readable name of its status code, and any other
        // exception by its message. The user sees the same toast either way.
        if (exc instanceof ApiException) {
            Toast.makeText(signupFragment.requireContext(), R.string.Something_Went_Wrong, Toast.LENGTH_LONG).show();
            Log.d("MIRO", "Error: " + CommonStatusCodes.getStatusCodeString(((ApiException) exc).getStatusCode()));
            return;
        }
        Log.d("MIRO", "Error: " + exc.getMessage());
        Toast.makeText(signupFragment.requireContext(), R.string.Something_Went_Wrong, Toast.LENGTH_LONG).show();
    }
}

/*
 * One click listener class serves several buttons on the verification code screen, and its index
 * picks the action: 0 starts reCAPTCHA with the flag true, 1 with false, and any other value
 * navigates up.
 */
package app.nav.verification;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.miveza.briveto.app.verification_code.VerificationCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationClickListener
implements View.OnClickListener {
    /**
     * Fixed at construction; selects the branch in onClick.
     */
    public final int index;
    public final VerificationCodeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                VerificationCodeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.verifyRecaptcha(true);
                return;
            }
            case 1: {
                VerificationCodeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.verifyRecaptcha(false);
                return;
            }
        }
        VerificationCodeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any index other than 0 or 1 lands here. For example, 2 pops one step off the navigation
        // back stack.
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    public VerificationClickListener(VerificationCodeFragment verificationCodeFragment, int index) {
        this.index = index;
        this.fragment = verificationCodeFragment;
    }
}

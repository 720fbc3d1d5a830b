/*
 * Filters characters typed into the signup name field. When a rule fails it drops the edit and
 * shows the name policy error on the name layout; otherwise it clears that error.
 */
package app.signup.internal;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;

import com.miveza.briveto.R;
import com.miveza.briveto.app.signup.SignupFragment;

import androidx.viewbinding.ViewBinding;

import app.databinding.SignUpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NameInputFilter implements InputFilter {
    public final SignupFragment fragment;

    public NameInputFilter(SignupFragment signupFragment) {
        this.fragment = signupFragment;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        SignupFragment signupFragment = this.fragment;
        Intrinsics.checkNotNullParameter(signupFragment, "this$0");
        // Rejects text holding a non-letter unless it is a single space or contains a space. For
        // example "a1" is dropped, while empty text passes because no character fails the letter
        // test.
        if (charSequence != null && !charSequence.chars().allMatch(Character::isLetter) && !Intrinsics.areEqual(charSequence, " ") && !StringsKt.contains(charSequence, " ", false)) {
            ViewBinding binding = signupFragment.binding;
            Intrinsics.checkNotNull(binding);
            ((SignUpBinding) binding).nameLayout.setError(signupFragment.getString(R.string.name_policy));
            return "";
        } else if (dstart >= 50 || start + end >= 50) {
            ViewBinding binding2 = signupFragment.binding;
            Intrinsics.checkNotNull(binding2);
            ((SignUpBinding) binding2).nameLayout.setError(signupFragment.getString(R.string.name_policy));
            return "";
        } else {
            ViewBinding binding3 = signupFragment.binding;
            Intrinsics.checkNotNull(binding3);
            ((SignUpBinding) binding3).nameLayout.setError(null);
            // Returning null keeps the source text unchanged, whereas the empty string returned
            // above discards it.
            return null;
        }
    }
}

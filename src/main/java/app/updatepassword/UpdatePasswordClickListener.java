/*
 * Handles the update-password screen's buttons: action 0 validates the form and asks the view
 * model to change the password, and any other action goes back. Validation stops at the first
 * failing check, marks that field with an error and moves focus there. Only when every check
 * passes is the loading view shown and the update sent.
 */
package app.updatepassword;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.miveza.briveto.R;
import com.miveza.briveto.app.update_password.UpdatePasswordFragment;
import com.miveza.briveto.app.update_password.UpdatePasswordViewModel;

import app.billing.PasswordPatterns;
import app.databinding.FragmentUpdatePasswordBinding;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UpdatePasswordClickListener implements View.OnClickListener {
    
    public final int action;
    public final UpdatePasswordFragment fragment;

    public UpdatePasswordClickListener(UpdatePasswordFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                UpdatePasswordFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            // Case 0 is empty and breaks out, so action 0 runs the validation below the switch.
            case 0: 
        }
        UpdatePasswordFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        FragmentUpdatePasswordBinding form = (FragmentUpdatePasswordBinding) binding;
        // Both inputs are trimmed before checking, so input made only of spaces counts as empty.
        String newPassword = StringsKt.trim(form.newPasswordEditText.getText().toString()).toString();
        String confirmation = StringsKt.trim(form.retypePasswordEditText.getText().toString()).toString();
        boolean valid = true;
        if (newPassword.length() == 0) {
            form.newPasswordLayout.setError(fragment.getString(R.string.Field_should_not_be_empty));
            form.newPasswordLayout.setErrorEnabled(true);
            form.newPasswordEditText.requestFocus();
            valid = false;
        } else {
            // The pattern and confirmation checks run only on a non-empty new password, and a
            // mismatch is reported only once the pattern passes.
            if (!PasswordPatterns.passwordRegex.matches(newPassword)) {
                // The minimum length fills the policy message's placeholder.
                form.newPasswordLayout.setError(fragment.getString(R.string.Password_policy_desc, PasswordPatterns.minLength));
                // The message goes on the layout rather than the edit text, so the layout's error
                // area shows it.
                form.newPasswordLayout.setErrorEnabled(true);
                form.newPasswordEditText.requestFocus();
                valid = false;
            } else if (Intrinsics.areEqual(newPassword, confirmation)) {
                // Every error is cleared on success, including one left on the retype field by an
                // earlier mismatch.
                form.newPasswordEditText.setError(null);
                form.newPasswordLayout.setError(null);
                form.newPasswordLayout.setErrorEnabled(false);
                form.retypePasswordLayout.setError(null);
                form.retypePasswordLayout.setErrorEnabled(false);
            } else {
                form.retypePasswordLayout.setError(fragment.getString(R.string.Passwords_do_not_match));
                form.retypePasswordLayout.setErrorEnabled(true);
                form.retypePasswordEditText.requestFocus();
                valid = false;
            }
        }
        if (valid) {
            fragment.showLoadingView();
            UpdatePasswordViewModel model = fragment.getViewModel();
            ViewBinding currentBinding = fragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            // The fields are read again here without trimming, so the raw texts are sent rather
            // than the trimmed values checked above; the current password is not checked in this
            // listener.
            String currentPassword = ((FragmentUpdatePasswordBinding) currentBinding).currentPasswordEditText.getText().toString();
            model.updatePassword(currentPassword, ((FragmentUpdatePasswordBinding) currentBinding).newPasswordEditText.getText().toString());
        }
    }
}

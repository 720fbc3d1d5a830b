package app.updatepassword;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.miveza.briveto.R;
import com.miveza.briveto.app.update_password.UpdatePasswordFragment;
import com.miveza.briveto.app.update_password.UpdatePasswordViewModel;

import app.billing.PasswordPatterns;
import app.databinding.ContactFormBaseBinding;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Action 0 validates and submits the password change; any other value pops the back stack.
 */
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
            case 0: 
        }
        UpdatePasswordFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ContactFormBaseBinding form = (ContactFormBaseBinding) binding;
        // The first field is the new password and the third its confirmation, both trimmed only
        // for validation.
        String newPassword = StringsKt.trim(form.firstEditText.getText().toString()).toString();
        String confirmation = StringsKt.trim(form.thirdEditText.getText().toString()).toString();
        boolean valid = true;
        if (newPassword.length() == 0) {
            form.firstInputLayout.setError(fragment.getString(R.string.Field_should_not_be_empty));
            form.firstInputLayout.setErrorEnabled(true);
            form.firstEditText.requestFocus();
            valid = false;
        } else {
            if (!PasswordPatterns.passwordRegex.matches(newPassword)) {
                // The minimum length fills the policy message's placeholder.
                form.firstInputLayout.setError(fragment.getString(R.string.Password_policy_desc, PasswordPatterns.minLength));
                form.firstInputLayout.setErrorEnabled(true);
                form.firstEditText.requestFocus();
                valid = false;
            } else if (Intrinsics.areEqual(newPassword, confirmation)) {
                form.firstEditText.setError(null);
                form.firstInputLayout.setError(null);
                form.firstInputLayout.setErrorEnabled(false);
                form.secondInputLayout.setError(null);
                form.secondInputLayout.setErrorEnabled(false);
            } else {
                form.secondInputLayout.setError(fragment.getString(R.string.Passwords_do_not_match));
                form.secondInputLayout.setErrorEnabled(true);
                form.thirdEditText.requestFocus();
                valid = false;
            }
        }
        if (valid) {
            fragment.showLoadingView();
            UpdatePasswordViewModel model = fragment.getViewModel();
            ViewBinding currentBinding = fragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            String currentPassword = ((ContactFormBaseBinding) currentBinding).secondEditText.getText().toString();
            // The raw untrimmed text is sent, so spaces around the new password are kept despite
            // the trimmed check.
            model.updatePassword(currentPassword, ((ContactFormBaseBinding) currentBinding).firstEditText.getText().toString());
        }
    }
}

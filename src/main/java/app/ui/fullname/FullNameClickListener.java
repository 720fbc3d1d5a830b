/*
 * Click handler for the full-name screen. Action 0 hides the keyboard and sends the trimmed name
 * to the view model as an UpdateUsernameRequest. Any other action navigates up through the
 * fragment's navigation controller.
 */
package app.ui.fullname;

import android.view.View;

import kotlin.text.StringsKt;

import com.miveza.briveto.app.full_name.FullNameFragment;
import com.miveza.briveto.app.full_name.FullNameViewModel;
import com.miveza.briveto.data.models.remote.request.UpdateUsernameRequest;


import androidx.navigation.fragment.NavHostFragment;

public final class FullNameClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 submits.
     */
    public final int action;
    public final FullNameFragment fragment;

    public FullNameClickListener(FullNameFragment fullNameFragment, int action) {
        this.action = action;
        this.fragment = fullNameFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Submit the trimmed name entered by the user
                FullNameFragment fragment = this.fragment;
                fragment.hideKeyboard();
                FullNameViewModel viewModel = fragment.getViewModel();
                // Surrounding whitespace is dropped, so "  abc  " is sent as "abc", and an
                // all-space entry becomes an empty name.
                String fullName = StringsKt.trim(fragment.binding.etFullName.getText().toString()).toString();
                viewModel.updateUsername(new UpdateUsernameRequest(fullName));
                return;
            }
            default:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
        }
    }
}

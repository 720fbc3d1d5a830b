/*
 * Handles three clicks on the delete-account screen, picked by the kind given at construction: 0
 * pops the navigation back stack, 1 clears the confirmation field and hides its start icon, and
 * any other value shows the loading view and starts account deletion through the view model.
 */
package app.fragment.handlers;

import android.view.View;

import com.miveza.briveto.app.delete_account.DeleteAccountFragment;


import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 or 1 triggers deletion, so kind 2 and kind 7 behave the same.
     */
    public final int kind;
    public final DeleteAccountFragment fragment;

    public DeleteAccountClickListener(DeleteAccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0: {
                    DeleteAccountFragment deleteAccountFragment = fragment;
                    Intrinsics.checkNotNullParameter(deleteAccountFragment, "this$0");
                    NavHostFragment.findNavController(deleteAccountFragment).popBackStack();
                }
                return;
            case 1: {
                    DeleteAccountFragment deleteAccountFragment = fragment;
                    Intrinsics.checkNotNullParameter(deleteAccountFragment, "this$0");
                    // Throws if the binding is null, so this branch must only fire while the view
                    // binding exists.
                    Intrinsics.checkNotNull(deleteAccountFragment.binding);
                    deleteAccountFragment.binding.etConfirmDelete.setText("");
                    Intrinsics.checkNotNull(deleteAccountFragment.binding);
                    deleteAccountFragment.binding.ivIconStart.setVisibility(View.INVISIBLE);
                }
                break;
            default: {
                    DeleteAccountFragment deleteAccountFragment = fragment;
                    Intrinsics.checkNotNullParameter(deleteAccountFragment, "this$0");
                    // The loading view shown here is hidden again by FragmentObserver kind 0 once
                    // the deletion result arrives as Success or Failure.
                    deleteAccountFragment.showLoadingView();
                    deleteAccountFragment.getViewModel().deleteAccount();
                }
                break;
        }
    }
}

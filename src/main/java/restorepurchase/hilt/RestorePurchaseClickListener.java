/*
 * Handles taps for the restore-purchase screen, choosing the action by type. Type 0 restores a
 * purchase and any other value pops the navigation back stack.
 */
package restorepurchase.hilt;

import android.view.View;

import com.android.billingclient.api.Purchase;
import com.miveza.briveto.app.restore_purchase.RestorePurchaseFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class RestorePurchaseClickListener implements View.OnClickListener {
    public final int type;
    public final RestorePurchaseFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // With no cached purchases, it shows the loading view and sets restoreRequested,
                // then queries the view model. Otherwise it restores the first cached purchase.
                Collection currentPurchases = fragment.getViewModel().getPurchaseList();
                if (currentPurchases == null || currentPurchases.isEmpty()) {
                    fragment.showLoadingView();
                    fragment.restoreRequested = true;
                    fragment.getViewModel().queryPurchases();
                } else {
                    List<Purchase> purchaseList = fragment.getViewModel().getPurchaseList();
                    Intrinsics.checkNotNull(purchaseList);
                    fragment.restorePurchase(purchaseList.get(0));
                }
                return;
            }
            default: {
                // Any type other than 0 leaves the screen.
                NavHostFragment.findNavController(fragment).popBackStack();
            }
        }
    }

    public RestorePurchaseClickListener(RestorePurchaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}

package restorepurchase.hilt;

import android.view.View;

import com.android.billingclient.api.Purchase;
import com.miveza.briveto.app.restore_purchase.RestorePurchaseFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

/**
 * One listener class for two buttons: type 0 restores a purchase, any other type navigates back.
 */
public final class RestorePurchaseClickListener implements View.OnClickListener {
    public final int type;
    public final RestorePurchaseFragment fragment;

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0: {
                RestorePurchaseFragment this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Collection currentPurchases = this$0.getViewModel().getPurchaseList();
                // With no cached purchases the flag asks for a restore once the query returns, and
                // the loading view covers the wait.
                if (currentPurchases == null || currentPurchases.isEmpty()) {
                    this$0.showLoadingView();
                    this$0.restoreRequested = true;
                    this$0.getViewModel().queryPurchases();
                } else {
                    List<Purchase> purchaseList = this$0.getViewModel().getPurchaseList();
                    Intrinsics.checkNotNull(purchaseList);
                    // Only the first purchase in the list is restored; the list was just seen
                    // non-empty, so index 0 exists.
                    this$0.restorePurchase(purchaseList.get(0));
                }
                return;
            }
            default: {
                RestorePurchaseFragment this$02 = fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Every type other than 0 lands here, so a new type value needs its own case.
                NavHostFragment.findNavController(this$02).popBackStack();
            }
        }
    }

    public RestorePurchaseClickListener(RestorePurchaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}

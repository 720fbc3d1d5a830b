/*
 * Routes Google Play Billing callbacks into the shared BillingHelper. Each handler checks the
 * response code first. Code 0 (OK) with a list posts a BillingResponse to billingOutput, and SKU
 * results also go to the helper's callback. Code -1 (service disconnected) makes the helper call
 * connect with a BillingState naming the step that failed. Other codes post an ErrorResponse to
 * errorOutput or are dropped, depending on the handler. One instance implements all four listener
 * interfaces, so the same object can serve history, query, update and SKU-detail requests.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.miveza.briveto.data.models.local.PurchasesObject;
import com.miveza.briveto.data.models.local.SkusObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BillingResponseListener implements SkuDetailsResponseListener, PurchasesResponseListener, PurchasesUpdatedListener, PurchaseHistoryResponseListener {
    public final BillingHelper billingHelper;

    /**
     * The kind argument is not stored, so every instance behaves the same whatever value is
     * passed.
     */
    public BillingResponseListener(BillingHelper billingHelper, int kind) {
        this.billingHelper = billingHelper;
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> records) {
        BillingHelper billingHelper = this.billingHelper;
        Intrinsics.checkNotNullParameter(billingHelper, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any code other than 0 or -1, and code 0 with a null list, falls through both branches
        // with nothing logged or posted.
        if (billingResult.getResponseCode() == 0 && records != null) {
            billingHelper.billingOutput.postValue(new BillingResponse.PurchasesHistoryRecord(records));
            billingHelper.log("PURCHASE HISTORY: " + records);
        } else if (billingResult.getResponseCode() == -1) {
            billingHelper.connect(BillingState.BillingInitFailed.INSTANCE);
            billingHelper.log("PURCHASE HISTORY failed to retrieve due to " + billingResult.getDebugMessage());
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        BillingHelper billingHelper = this.billingHelper;
        Intrinsics.checkNotNullParameter(billingHelper, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            Iterator<Purchase> it = purchases.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // Purchase states: 0 (unspecified) posts DisconnectedState, 1 (purchased) logs the
                // JSON of every purchase in the list, not just this one, and 2 (pending) posts
                // IdleState. With two purchased items, the whole list is therefore logged twice.
                switch (((Purchase) it.next()).getPurchaseState()) {
                    case 0:
                        billingHelper.log("Item purchase in unspecified state");
                        billingHelper.billingOutput.postValue(BillingResponse.DisconnectedState.INSTANCE);
                        break;
                    case 1:
                        billingHelper.log("Item purchased!");
                        Iterator<Purchase> it2 = purchases.iterator();
                        while (it2.hasNext()) {
                            billingHelper.log(((Purchase) it2.next()).getOriginalJson() + " - ");
                        }
                        break;
                    case 2:
                        billingHelper.log("Item purchase pending");
                        billingHelper.billingOutput.postValue(BillingResponse.IdleState.INSTANCE);
                        break;
                    default:
                }
            }
            // Posted after the loop on every successful update, even for an empty list, so
            // observers get the full list after any per-state signal.
            billingHelper.billingOutput.postValue(new BillingResponse.PurchasesUpdatedResponse(purchases));
        } else if (billingResult.getResponseCode() == 1) {
            billingHelper.log("PURCHASE user cancelled");
            billingHelper.errorOutput.postValue(new ErrorResponse(BillingState.BillingError.INSTANCE, billingResult.getResponseCode()));
        } else {
            billingHelper.log("PURCHASE unsuccessful:" + billingResult.getResponseCode() + " - " + billingResult.getDebugMessage());
            billingHelper.errorOutput.postValue(new ErrorResponse(BillingState.BillingReset.INSTANCE, billingResult.getResponseCode()));
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        BillingHelper billingHelper = this.billingHelper;
        Intrinsics.checkNotNullParameter(billingHelper, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            billingHelper.log("PURCHASES retrieved: " + purchases);
            billingHelper.billingOutput.postValue(new BillingResponse.QueryPurchasesResponse(new PurchasesObject(billingResult, purchases)));
        } else if (billingResult.getResponseCode() == -1) {
            billingHelper.log("PURCHASES not retrieved billing client disconnected");
            billingHelper.connect(BillingState.QueryPurchasesFailed.INSTANCE);
        }
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        BillingHelper billingHelper = this.billingHelper;
        Intrinsics.checkNotNullParameter(billingHelper, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // On code 0 the callback gets a SkusObject even when the list is null, and in that case
        // billingOutput is posted a null value.
        if (billingResult.getResponseCode() == 0) {
            billingHelper.callback.populateSkus(new SkusObject(billingResult, (ArrayList) skuDetailsList));
            BillingResponse.SkuProductDetailsResponse skuProductDetailsResponse = null;
            if (skuDetailsList != null) {
                skuProductDetailsResponse = new BillingResponse.SkuProductDetailsResponse((ArrayList) skuDetailsList);
            }
            billingHelper.billingOutput.postValue(skuProductDetailsResponse);
            billingHelper.log("SKUDETAILS retrieved: " + skuDetailsList);
        } else if (billingResult.getResponseCode() == -1) {
            billingHelper.log("SKUDETAILS failed to retrieve, billing client disconnected");
            billingHelper.connect(BillingState.QuerySkuDetailsFailed.INSTANCE);
        } else {
            billingHelper.log("SKUDETAILS query failed");
            billingHelper.errorOutput.postValue(new ErrorResponse(BillingState.BillingDisconnected.INSTANCE, billingResult.getResponseCode()));
        }
    }
}

/*
 * Reacts to billing LiveData for the main activity, picking the job by kind. Kinds 0 and 1 each
 * take one readiness flag and combine it with another stored flag, so
 * hasSkuDetailsAndPurchaseToken becomes true only when both are true. Any other kind handles
 * billing responses: it stores plan prices from SKU details or the purchase list from a purchase
 * query, and posts a ResponseDetails event for each handled response type.
 */
package app.auth;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;
import com.miveza.briveto.app.MainActivity;
import app.billing.BillingResponse;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionStateObserver implements Observer {
    /**
     * Kind 0 pairs its value with getHasRetrievedPurchaseToken, kind 1 with
     * getHasRetrievedSkuDetails, and any other value handles billing responses.
     */
    public final int kind;
    public final MainActivity activity;

    public SubscriptionStateObserver(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                final MainActivity activity = this.activity;
                Boolean isReady = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null value or a null stored flag counts as false; for example true paired with
                // null gives false.
                activity.getSubscriptionViewModel().getHasSkuDetailsAndPurchaseToken().setValue(
                        Intrinsics.areEqual(isReady, Boolean.TRUE) && Intrinsics.areEqual(activity.getSubscriptionViewModel().getHasRetrievedPurchaseToken().getValue(), Boolean.TRUE)
                );
                return;
            }
            case 1: {
                final MainActivity activity = this.activity;
                Boolean isReady = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getSubscriptionViewModel().getHasSkuDetailsAndPurchaseToken().setValue(
                        Intrinsics.areEqual(isReady, Boolean.TRUE) && Intrinsics.areEqual(activity.getSubscriptionViewModel().getHasRetrievedSkuDetails().getValue(), Boolean.TRUE)
                );
                return;
            }
            default: {
                final MainActivity activity = this.activity;
                final BillingResponse response = (BillingResponse) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (response instanceof BillingResponse.SkuProductDetailsResponse) {
                    // On a yearly plan only P1Y entries are used, and each one sets both the
                    // current and the yearly price, so with several P1Y entries the last one wins.
                    if (activity.getSubscriptionViewModel().isYearly()) {
                        for (SkuDetails details : ((BillingResponse.SkuProductDetailsResponse) response).skuDetailsList) {
                            if (Intrinsics.areEqual(details.getSubscriptionPeriod(), "P1Y")) {
                                activity.getSubscriptionViewModel().setCurrentPlanPrice(String.valueOf(details.getPrice()));
                                activity.getSubscriptionViewModel().setYearlyPlanPrice(String.valueOf(details.getPrice()));
                            }
                        }
                    } else {
                        // Otherwise a P1M entry sets the current price and a P1Y entry sets the
                        // yearly price; for example P1M at 4.99 and P1Y at 49.99 give a current
                        // price of 4.99 and a yearly price of 49.99. Other periods are skipped.
                        for (SkuDetails details : ((BillingResponse.SkuProductDetailsResponse) response).skuDetailsList) {
                            if (Intrinsics.areEqual(details.getSubscriptionPeriod(), "P1M")) {
                                activity.getSubscriptionViewModel().setCurrentPlanPrice(String.valueOf(details.getPrice()));
                            } else if (Intrinsics.areEqual(details.getSubscriptionPeriod(), "P1Y")) {
                                activity.getSubscriptionViewModel().setYearlyPlanPrice(String.valueOf(details.getPrice()));
                            }
                        }
                    }
                    // Posted even when no entry matched, so listeners cannot assume that any price
                    // was set.
                    EventBus.getDefault().post(new ResponseDetails(1));
                } else if (response instanceof BillingResponse.QueryPurchasesResponse) {
                    // The purchase list is stored before the event is posted, so listeners
                    // reacting to code 2 can read it.
                    activity.getSubscriptionViewModel().setPurchaseList(((BillingResponse.QueryPurchasesResponse) response).purchasesObject.getPurchases());
                    Log.d("Output", String.valueOf(((BillingResponse.QueryPurchasesResponse) response).purchasesObject.getPurchases()));
                    EventBus.getDefault().post(new ResponseDetails(2));
                } else if (response instanceof BillingResponse.PurchasesUpdatedResponse) {
                    // Any other response type is ignored and posts nothing.
                    EventBus.getDefault().post(new ResponseDetails(6));
                }
                return;
            }
        }
    }
}

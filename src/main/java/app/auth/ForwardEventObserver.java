/*
 * Turns LiveData changes into EventBus posts: each shared instance posts a ResponseDetails with a
 * fixed code chosen by kind, so subscribers learn only that the source changed.
 */
package app.auth;

import androidx.lifecycle.Observer;

import app.network.ApiResult;

import org.greenrobot.eventbus.EventBus;

public final class ForwardEventObserver implements Observer {
    public final int kind;

    public ForwardEventObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 posts code 3, kind 1 posts code 7, and every other kind posts code 9.
        switch(kind) {
            case 0: {
                // The value is never read, so a Loading or Failure change posts the same code as a
                // success.
                final ApiResult result = (ApiResult) obj;
                EventBus.getDefault().post(new ResponseDetails(3));
                return;
            }
            case 1: {
                final Boolean isLoading = (Boolean) obj;
                EventBus.getDefault().post(new ResponseDetails(7));
                return;
            }
            default: {
                final ApiResult result = (ApiResult) obj;
                EventBus.getDefault().post(new ResponseDetails(9));
                return;
            }
        }
    }

    public static final ForwardEventObserver RESERVE_NUMBER = new ForwardEventObserver(0);
    public static final ForwardEventObserver SKU_DETAILS_AND_TOKEN = new ForwardEventObserver(1);
    public static final ForwardEventObserver RESUME_SUBSCRIPTION = new ForwardEventObserver(2);
}

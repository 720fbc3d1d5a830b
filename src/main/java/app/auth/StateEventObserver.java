/*
 * Turns LiveData changes of API results into EventBus posts: each shared instance posts a
 * ResponseDetails with a fixed code chosen by kind, so listeners learn only that the source
 * emitted.
 */
package app.auth;

import androidx.lifecycle.Observer;

import app.network.ApiResult;

import org.greenrobot.eventbus.EventBus;

public final class StateEventObserver implements Observer {
    public final int kind;

    public StateEventObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 posts code 0, kind 1 posts code 5, and every other kind posts code 8.
        switch (kind) {
            case 0: {
                // The result is never read, so Loading, success and failure all post the same
                // code.
                final ApiResult response = (ApiResult) value;
                EventBus.getDefault().post(new ResponseDetails(0));
                return;
            }
            case 1: {
                final ApiResult response = (ApiResult) value;
                EventBus.getDefault().post(new ResponseDetails(5));
                return;
            }
            default: {
                final ApiResult response = (ApiResult) value;
                EventBus.getDefault().post(new ResponseDetails(8));
                return;
            }
        }
    }

    /**
     * Shared instances; any kind other than 0 or 1 behaves like PAUSE_SUBSCRIPTION.
     */
    public static final StateEventObserver PLANS = new StateEventObserver(0);
    public static final StateEventObserver PURCHASE_INFO = new StateEventObserver(1);
    public static final StateEventObserver PAUSE_SUBSCRIPTION = new StateEventObserver(2);
}

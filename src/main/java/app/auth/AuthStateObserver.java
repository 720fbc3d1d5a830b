package app.auth;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;

import com.miveza.briveto.R;
import app.network.ApiResult;
import app.support.ChoosePlanFragmentHelper;
import com.miveza.briveto.data.models.remote.ResponseObject;
import com.miveza.briveto.data.models.remote.response.RegisterLoginResponse;
import com.miveza.briveto.data.models.remote.response.Subscription;

import java.util.Collection;

import coroutines.CoroutineBuilders;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer class serving two streams: kind 0 handles sign-in results, any other kind handles
 * phone-number switch results.
 */
public final class AuthStateObserver implements Observer {
    public final int kind;
    public final BaseAuthFragment owner;

    public AuthStateObserver(BaseAuthFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                final BaseAuthFragment owner = this.owner;
                final ApiResult response = (ApiResult) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Hidden first on every emission, so only a Loading result leaves the spinner
                // visible.
                owner.hideLoadingView();
                if (response instanceof ApiResult.Loading) {
                    owner.showLoadingView();
                } else if (response instanceof ApiResult.Success) {
                    final RegisterLoginResponse data = (RegisterLoginResponse) ((ResponseObject) ((ApiResult.Success) response).value).getData();
                    String token = data.getToken();
                    // Tokens are persisted only when both access and refresh tokens are non-empty;
                    // a partial pair is never stored.
                    if (token != null && token.length() != 0) {
                        String refreshToken = data.getRefreshToken();
                        if (refreshToken != null && refreshToken.length() != 0) {
                            CoroutineBuilders.runBlocking(null, new StoreAccessTokenCoroutine(owner, data, null), 1, null);
                        }
                    }
                    Collection subscriptions = data.getSubscriptions();
                    // Null or empty subscription list takes this branch: no entitlement is
                    // resolved here and the decision is left to the purchase query.
                    if (!(subscriptions == null || subscriptions.isEmpty() ? false : true)) {
                        CoroutineBuilders.runBlocking(null, new SetupObserverTwoCoroutine(owner, null), 1, null);
                        owner.getSubscriptionViewModel().queryPurchases();
                    } else {
                        // Each subscription is handled in turn, so with several entries the last
                        // one's coroutine runs last.
                        for (Subscription subscription : data.getSubscriptions()) {
                            if (subscription.getAndroidSubscriptionEntity() != null || subscription.getIosSubscriptionEntity() != null) {
                                CoroutineBuilders.runBlocking(null, new SetupObserverFourCoroutine(owner, null), 1, null);
                            } else {
                                CoroutineBuilders.runBlocking(null, new SetupObserverThreeCoroutine(owner, null), 1, null);
                            }
                        }
                        // Status is read back after the per-subscription coroutines so it reflects
                        // what they stored.
                        final int intValue = ((Number) CoroutineBuilders.runBlocking(null, new SetupObserverFiveCoroutine(owner, null), 1, null)).intValue();
                        owner.userStatus$delegate.setValue(owner, BaseAuthFragment.$$delegatedProperties[0], intValue);
                        Log.d("SamOutput", String.valueOf(owner.getUserStatus2()));
                        if (!data.isVerified()) {
                            CoroutineBuilders.runBlocking(null, new SetupObserverSixCoroutine(owner, null), 1, null);
                            CoroutineBuilders.runBlocking(null, new SetupObserverSevenCoroutine(owner, null), 1, null);
                            owner.navigateToVerification(data.getId());
                        } else if (owner.getUserStatus2() == 1) {
                            owner.onAuthenticated();
                        } else if (owner.getUserStatus2() == 2 || owner.getUserStatus2() == 3) {
                            owner.navigateToOtpScreen();
                        }
                        // Reached for verified and unverified users alike once subscriptions are
                        // present.
                        owner.resetFailedLoginAttempts();
                    }
                } else if (response instanceof ApiResult.Failure) {
                    final ApiResult.Failure failure = (ApiResult.Failure) response;
                    final Integer errorCode = failure.errorCode;
                    // Code 40001 is handled as a success-like path: the counter resets and the
                    // user goes to verification with the stored id.
                    if (errorCode != null && errorCode == 40001) {
                        owner.resetFailedLoginAttempts();
                        CoroutineBuilders.runBlocking(null, new SetupObserverEightCoroutine(owner, null), 1, null);
                        // Long.parseLong throws if the stored id is missing or not numeric.
                        long userId = Long.parseLong((String) CoroutineBuilders.runBlocking(null, new ReadUserIdCoroutine(owner, null), 1, null));
                        owner.navigateToVerification(userId);
                    } else {
                        // Network errors do not count toward failed login attempts.
                        if (!failure.isNetworkError) {
                            CoroutineBuilders.runBlocking(null, new IncrementFailedLoginCoroutine(owner, null), 1, null);
                        }
                        final JsonFieldReader reader = new JsonFieldReader(owner);
                        Intrinsics.checkNotNullExpressionValue(response, "it");
                        owner.showError(reader, (ApiResult.Failure) response);
                    }
                }
                return;
            }
            default: {
                final BaseAuthFragment owner = this.owner;
                final ApiResult response = (ApiResult) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.hideLoadingView();
                // Loading results fall through both checks, so only the spinner is hidden.
                if (response instanceof ApiResult.Success) {
                    CoroutineBuilders.runBlocking(null, new SwitchPhoneNumberCoroutine(owner, null), 1, null);
                    ChoosePlanFragmentHelper.findNavController(owner).navigate(new ActionOnlyNavDirections(R.id.action_SignInFragment_to_HomeFragment));
                } else if (response instanceof ApiResult.Failure) {
                    final SwitchPhoneNumberAction action = new SwitchPhoneNumberAction(owner);
                    Intrinsics.checkNotNullExpressionValue(response, "it");
                    owner.showError(action, (ApiResult.Failure) response);
                }
                return;
            }
        }
    }
}

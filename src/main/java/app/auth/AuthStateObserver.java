/*
 * Reacts to auth results delivered through LiveData to a sign-in fragment, picking the flow by
 * kind. Kind 0 handles a sign-in or sign-up response: it stores tokens, saves a signed-in or
 * subscribed status, reads that status back and routes the user to verification, the authenticated
 * screen or the OTP screen. Its failures either lead to verification or show an error with a retry
 * action. Any other kind handles a phone number switch, marking the user subscribed and going home
 * on success. Each store step runs through block, so it has finished before the next step reads
 * the store.
 */
package app.auth;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;

import com.miveza.briveto.R;
import app.network.ApiResult;
import androidx.navigation.fragment.NavHostFragment;
import com.miveza.briveto.data.models.remote.ResponseObject;
import com.miveza.briveto.data.models.remote.response.RegisterLoginResponse;
import com.miveza.briveto.data.models.remote.response.Subscription;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class AuthStateObserver implements Observer {
    /**
     * 0 selects the sign-in response flow; every other value selects the phone number switch flow.
     */
    public final int kind;
    public final BaseAuthFragment owner;

    public AuthStateObserver(BaseAuthFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Runs a store step to completion on the calling thread, as runBlocking does.
     */
    public static Object block(Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?> step) {
        try {
            // The calling thread waits until the step returns, so a status written by one step is
            // visible to a later readUserStatus step; an interrupt while waiting comes out as
            // IllegalStateException with the cause kept.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, step);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                final BaseAuthFragment owner = this.owner;
                final ApiResult response = (ApiResult) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The loading view is hidden on every emission first, so it stays shown only while
                // the latest value is Loading.
                owner.hideLoadingView();
                if (response instanceof ApiResult.Loading) {
                    owner.showLoadingView();
                } else if (response instanceof ApiResult.Success) {
                    final RegisterLoginResponse data = (RegisterLoginResponse) ((ResponseObject) ((ApiResult.Success) response).value).getData();
                    String token = data.getToken();
                    // Tokens are stored only when both the token and the refresh token are
                    // non-null and non-empty; otherwise nothing is stored and the flow goes on.
                    if (token != null && token.length() != 0) {
                        String refreshToken = data.getRefreshToken();
                        if (refreshToken != null && refreshToken.length() != 0) {
                            StoreAccessTokenKt.storeAccessToken(owner, data);
                        }
                    }
                    Collection subscriptions = data.getSubscriptions();
                    // True when the list is null or empty: such users are saved as signed in and
                    // their store purchases are queried, with no navigation from here.
                    if (!(subscriptions == null || subscriptions.isEmpty() ? false : true)) {
                        block((scope, c) -> SaveSignedInStatusKt.saveSignedInStatus(owner, c));
                        owner.resetFailedLoginAttempts();
                        owner.getSubscriptionViewModel().queryPurchases();
                    } else {
                        // Each subscription is handled in turn until the first with a store
                        // entity, whose status then stands whatever entries follow it.
                        for (Subscription subscription : data.getSubscriptions()) {
                            if (subscription.getAndroidSubscriptionEntity() != null || subscription.getIosSubscriptionEntity() != null) {
                                block((scope, c) -> SaveSubscribedStatusKt.saveSubscribedStatus(owner, c));
                                break;
                            } else {
                                block((scope, c) -> SaveSignedInStatusKt.saveSignedInStatus(owner, c));
                            }
                        }
                        // Reads back the status the loop just saved, so the branch below follows
                        // what the store now holds rather than the response itself.
                        final int intValue = ((Number) block((scope, c) -> ReadUserStatusKt.readUserStatus(owner, c))).intValue();
                        owner.setUserStatus(intValue);
                        Log.d("SamOutput", String.valueOf(owner.getUserStatus()));
                        // Unverified users go to verification whatever their status; only verified
                        // users are routed by status, and a status other than 1, 2 or 3 leads to
                        // no navigation.
                        if (!data.isVerified()) {
                            block((scope, c) -> SaveSignedInStatusKt.saveSignedInStatus(owner, c));
                            block((scope, c) -> SaveOtpSentTimeKt.saveOtpSentTime(owner, c));
                            owner.navigateToVerification(data.getId());
                        } else if (owner.getUserStatus() == 1) {
                            owner.onAuthenticated();
                        } else if (owner.getUserStatus() == 2 || owner.getUserStatus() == 3) {
                            owner.navigateToOtpScreen();
                        }
                        owner.resetFailedLoginAttempts();
                    }
                } else if (response instanceof ApiResult.Failure) {
                    final ApiResult.Failure failure = (ApiResult.Failure) response;
                    final Integer errorCode = failure.errorCode;
                    // Code 40001 is handled as a success-like path: the counter resets and the
                    // user goes to verification with the stored id, or else the server's.
                    if (errorCode != null && errorCode == 40001) {
                        owner.resetFailedLoginAttempts();
                        block((scope, c) -> SaveOtpSentTimeKt.saveOtpSentTime(owner, c));
                        // Where this device stored no user id (no sign-up made here), the id the server sends is used.
                        String storedId = (String) block((scope, c) -> ReadUserIdKt.readUserId(owner, c));
                        // A stored id must parse as a long; for example "42" gives 42, while an
                        // empty stored id falls back to the server's unverified id.
                        long userId = storedId.isEmpty() ? failure.getUnverifiedId() : Long.parseLong(storedId);
                        owner.navigateToVerification(userId);
                    } else {
                        // Network errors do not count as failed attempts; any other failure raises
                        // the counter before the error is shown.
                        if (!failure.isNetworkError) {
                            block((scope, c) -> IncrementFailedLoginCoroutineKt.incrementFailedLoginCoroutine(owner, c));
                        }
                        // A SetupViewsAction bound to this fragment is handed to showError as the
                        // action offered with the error.
                        final SetupViewsAction retryAction = new SetupViewsAction(owner);
                        Intrinsics.checkNotNullExpressionValue(response, "it");
                        owner.showError(retryAction, (ApiResult.Failure) response);
                    }
                }
                return;
            }
            default: {
                final BaseAuthFragment owner = this.owner;
                final ApiResult response = (ApiResult) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.hideLoadingView();
                // In this flow a Loading value only hides the loading view; success marks the user
                // subscribed and navigates from sign-in to home.
                if (response instanceof ApiResult.Success) {
                    block((scope, c) -> SaveSubscribedStatusKt.saveSubscribedStatus(owner, c));
                    NavHostFragment.findNavController(owner).navigate(new ActionOnlyNavDirections(R.id.action_SignInFragment_to_HomeFragment));
                } else if (response instanceof ApiResult.Failure) {
                    // A failure shows the error with a SwitchPhoneNumberAction bound to this
                    // fragment.
                    final SwitchPhoneNumberAction action = new SwitchPhoneNumberAction(owner);
                    Intrinsics.checkNotNullExpressionValue(response, "it");
                    owner.showError(action, (ApiResult.Failure) response);
                }
                return;
            }
        }
    }
}

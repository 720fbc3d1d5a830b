/*
 * Routes a view click to one of several screens or helpers, chosen by a kind number that the
 * constructor picks from the target's type. Each constructor overload stores its target in the
 * untyped target field together with a fixed kind. onClick switches on kind, casts target back to
 * that type and performs a single action: logging and forwarding a button click, cancelling a
 * dialog or login, refreshing a token, completing an app update, navigating back or onward,
 * starting a password reset, or running a stored function. Because the constructors pair each type
 * with its kind, the casts in onClick match what was stored.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.facebook.FacebookButtonBase;
import com.facebook.internal.WebDialog;
import com.miveza.briveto.R;
import com.miveza.briveto.app.MainActivity;
import com.miveza.briveto.app.faq.FAQFragment;
import com.miveza.briveto.app.help_center.HelpCenterFragment;
import com.miveza.briveto.app.notifications.NotificationsFragment;
import com.miveza.briveto.app.payment_successful.PaymentSuccessfulFragment;
import com.miveza.briveto.app.reset_password.ResetPasswordFragment;
import com.miveza.briveto.app.select_country_code.SelectCountryCodeFragment;
import com.miveza.briveto.app.services.ServicesFragment;
import com.miveza.briveto.app.terms.TermsFragment;
import com.miveza.briveto.data.models.remote.response.Country;

import appevents.EventLogger;
import com.google.android.play.core.appupdate.AppUpdateManager;
import crashshield.CrashShieldHandler;
import app.selectcountry.SelectCountryToNumbersAction;
import kotlin.jvm.functions.Function0;
import login.LoginController;
import refresh.TokenRefresher;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingClickListener implements View.OnClickListener {
    // Selects which target type and action this listener handles.
    public final int kind;
    /**
     * The object acted on when clicked; its runtime type must be the one that goes with kind, or
     * the cast in onClick throws ClassCastException.
     */
    public final Object target;

    @Override
    public void onClick(View view) {
        // Most branches cast target and then check it with Intrinsics, which throws
        // NullPointerException naming the parameter when it is null, before doing anything else.
        switch (this.kind) {
            case 0:
                FacebookButtonBase button = (FacebookButtonBase) this.target;
                int buttonConstant = FacebookButtonBase.n;
                // If the crash shield has already flagged the button class, the whole click is
                // dropped, including the forwarding to listeners below; any throwable inside is
                // reported to the shield instead of reaching the caller.
                if (!CrashShieldHandler.isObjectCrashing(FacebookButtonBase.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(button, "this$0");
                        Context context = button.getContext();
                        // Logging has its own guarded block, so a failure there is reported
                        // against this button instance and the click is still forwarded below.
                        if (!CrashShieldHandler.isObjectCrashing(button)) {
                            try {
                                EventLogger eventLogger = new EventLogger(context, null, null);
                                String eventName = button.g_4;
                                FacebookSdk facebookSdk = FacebookSdk.INSTANCE;
                                // The event named by the button's g_4 field is logged only while
                                // SDK auto-logging is on.
                                if (FacebookSdk.isAutoLoggingEnabled()) {
                                    eventLogger.logEvent(eventName, null, null);
                                }
                            } catch (Throwable t) {
                                CrashShieldHandler.handleThrowable(t, button);
                            }
                        }
                        // Only one listener runs: the one in field i takes precedence, and h is
                        // used only when i is null; with both null the click ends after logging.
                        View.OnClickListener externalListener = button.i;
                        if (externalListener != null) {
                            externalListener.onClick(view);
                        } else {
                            View.OnClickListener internalListener = button.h;
                            if (internalListener != null) {
                                internalListener.onClick(view);
                            }
                        }
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, FacebookButtonBase.class);
                    }
                }
                return;
            case 1:
                WebDialog webDialog = (WebDialog) this.target;
                int dialogConstant = WebDialog.r;
                Intrinsics.checkNotNullParameter(webDialog, "this$0");
                webDialog.cancel();
                return;
            case 2:
                LoginController loginController = (LoginController) this.target;
                LoginController.State state = LoginController.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(loginController, "this$0");
                loginController.cancel();
                return;
            case 3:
                TokenRefresher tokenRefresher = (TokenRefresher) this.target;
                // As in the button branch, a flagged TokenRefresher class turns the click into a
                // no-op, and errors from refresh go to the crash shield rather than the caller.
                if (!CrashShieldHandler.isObjectCrashing(TokenRefresher.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(tokenRefresher, "this$0");
                        tokenRefresher.refresh();
                    } catch (Throwable t) {
                        CrashShieldHandler.handleThrowable(t, TokenRefresher.class);
                    }
                }
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                AppUpdateManager updateManager = mainActivity.appUpdateManager;
                // A null manager is treated as not yet initialised: the Intrinsics helper throws
                // UninitializedPropertyAccessException naming appUpdateManager, so completeUpdate
                // only runs on a manager that has been set.
                if (updateManager != null) {
                    updateManager.completeUpdate();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
            case 6:
                FAQFragment faqFragment = (FAQFragment) this.target;
                Intrinsics.checkNotNullParameter(faqFragment, "this$0");
                // Pops the current destination off this fragment's navigation back stack,
                // returning to the previous screen; kinds 7, 9, 13 and the default branch do the
                // same for their fragments.
                NavHostFragment.findNavController(faqFragment).navigateUp();
                return;
            case 7:
                HelpCenterFragment helpCenterFragment = (HelpCenterFragment) this.target;
                Intrinsics.checkNotNullParameter(helpCenterFragment, "this$0");
                NavHostFragment.findNavController(helpCenterFragment).navigateUp();
                return;
            case 8:
                // The target here is a plain function rather than a screen; clicking just invokes
                // it with no arguments and ignores its result.
                Function0 function0 = (Function0) this.target;
                Intrinsics.checkNotNullParameter(function0, "$onYearlySubClickListener");
                function0.invoke();
                return;
            case 9:
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.target;
                Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
                NavHostFragment.findNavController(notificationsFragment).navigateUp();
                return;
            case 10:
                PaymentSuccessfulFragment paymentSuccessfulFragment = (PaymentSuccessfulFragment) this.target;
                Intrinsics.checkNotNullParameter(paymentSuccessfulFragment, "this$0");
                // Moves forward rather than back, using the navigation action id alone, since
                // ActionOnlyNavDirections carries no arguments.
                NavHostFragment.findNavController(paymentSuccessfulFragment).navigate(new ActionOnlyNavDirections(R.id.action_PaymentSuccessfulFragment_to_HomeFragment));
                return;
            case 11:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) this.target;
                Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
                resetPasswordFragment.validateAndReset();
                return;
            case 12:
                SelectCountryCodeFragment selectCountryCodeFragment = (SelectCountryCodeFragment) this.target;
                Intrinsics.checkNotNullParameter(selectCountryCodeFragment, "this$0");
                // What the click does depends on the fragment's initialized flag: before the flag
                // is set, it asks the view model for the available country codes instead of
                // navigating; once it is set, it navigates only if a country is selected.
                if (selectCountryCodeFragment.initialized) {
                    Country value = selectCountryCodeFragment.getViewModel().getSelectedCountryLiveData().getValue();
                    if (value != null) {
                        // The selected country travels to the next screen as the argument of
                        // SelectCountryToNumbersAction.
                        NavHostFragment.findNavController(selectCountryCodeFragment).navigate(new SelectCountryToNumbersAction(value));
                        // Clearing the selection after navigating means a second click without a
                        // new choice finds null and does nothing, instead of navigating with the
                        // old country again.
                        selectCountryCodeFragment.getViewModel().getSelectedCountryLiveData().setValue(null);
                        return;
                    }
                    return;
                }
                // The value returned here is discarded; on this path only the call itself matters.
                selectCountryCodeFragment.getViewModel().getAvailableCountryCodes();
                return;
            case 13:
                ServicesFragment servicesFragment = (ServicesFragment) this.target;
                Intrinsics.checkNotNullParameter(servicesFragment, "this$0");
                NavHostFragment.findNavController(servicesFragment).navigateUp();
                return;
            // Reached by kind 14, which only the TermsFragment constructor sets.
            default:
                TermsFragment termsFragment = (TermsFragment) this.target;
                Intrinsics.checkNotNullParameter(termsFragment, "this$0");
                NavHostFragment.findNavController(termsFragment).navigateUp();
                return;
        }
    }

    /**
     * Each overload fixes kind to the onClick branch that casts to its own parameter type, so the
     * stored target and kind always agree.
     */
    public DispatchingClickListener(FacebookButtonBase target) {
        this.kind = 0;
        this.target = target;
    }

    public DispatchingClickListener(WebDialog target) {
        this.kind = 1;
        this.target = target;
    }

    public DispatchingClickListener(MainActivity target) {
        this.kind = 4;
        this.target = target;
    }

    public DispatchingClickListener(FAQFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public DispatchingClickListener(HelpCenterFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public DispatchingClickListener(NotificationsFragment target) {
        this.kind = 9;
        this.target = target;
    }

    public DispatchingClickListener(PaymentSuccessfulFragment target) {
        this.kind = 10;
        this.target = target;
    }

    public DispatchingClickListener(ResetPasswordFragment target) {
        this.kind = 11;
        this.target = target;
    }

    public DispatchingClickListener(SelectCountryCodeFragment target) {
        this.kind = 12;
        this.target = target;
    }

    public DispatchingClickListener(ServicesFragment target) {
        this.kind = 13;
        this.target = target;
    }

    public DispatchingClickListener(TermsFragment target) {
        this.kind = 14;
        this.target = target;
    }

    public DispatchingClickListener(LoginController target) {
        this.kind = 2;
        this.target = target;
    }

    public DispatchingClickListener(TokenRefresher target) {
        this.kind = 3;
        this.target = target;
    }

    public DispatchingClickListener(Function0 target) {
        this.kind = 8;
        this.target = target;
    }
}

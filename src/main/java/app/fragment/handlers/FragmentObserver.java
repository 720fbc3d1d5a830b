/*
 * Observes ApiResult values for eleven screens with one Observer class, choosing the branch in
 * onChanged from the kind that each constructor fixes together with its fragment. Branches toggle
 * the fragment's loading view. On Success they read the ResponseObject payload to navigate, show a
 * message or a confirmation, update views, or hand saving work to AuthStateObserver.block. On
 * Failure they pass showError a retry action built for that screen. kind and fragment are only set
 * together in the constructors, and the cast at the top of each branch depends on that pairing.
 */
package app.fragment.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.miveza.briveto.R;
import com.miveza.briveto.app.MainActivity;
import com.miveza.briveto.app.SubscriptionViewModel;
import com.miveza.briveto.app.delete_account.DeleteAccountFragment;
import app.briveto.observers.DialogClickListener;
import app.faq.ExpandClickHandler;
import com.miveza.briveto.app.faq.FAQFragment;
import app.faq.FaqAdapter;
import app.faq.ReloadFaqsAction;
import com.miveza.briveto.app.forgot_password.ForgotPasswordFragment;
import app.forgotpassword.ForgotPasswordToVerificationAction;
import app.forgotpassword.SubmitPhoneNumberAction;
import app.forgotpassword.SaveOtpSentTimeKt;
import com.miveza.briveto.app.full_name.FullNameFragment;
import com.miveza.briveto.app.full_name.FullNameRetryAction;
import com.miveza.briveto.app.full_name.FullNameSaveUserAction;
import com.miveza.briveto.app.help_center.HelpCenterFragment;
import app.help_center.injection.SendHelpCenterProblemAction;
import com.miveza.briveto.app.home.HomeActiveSubscriptionAction;
import com.miveza.briveto.app.home.HomeFragment;
import com.miveza.briveto.app.home.HomeNoSubscriptionAction;
import com.miveza.briveto.app.home.HomeRetryAction;
import com.miveza.briveto.app.home.HomeSaveUserInfoAction;
import com.miveza.briveto.app.home.HomeStoreUserJsonAction;
import com.miveza.briveto.app.listeners.LogoutConfirmListener;
import com.miveza.briveto.app.my_subscription.MySubscriptionFragment;
import com.miveza.briveto.app.my_subscription.MySubscriptionRetryAction;
import com.miveza.briveto.app.my_subscription.MySubscriptionSaveUserAction;
import com.miveza.briveto.app.reset_password.ResetPasswordFragment;
import com.miveza.briveto.app.reset_password.ResetPasswordRetryAction;
import com.miveza.briveto.app.settings.SettingsFragment;
import com.miveza.briveto.app.settings.SettingsRetryAction;
import com.miveza.briveto.app.settings.SettingsSuccessAction;
import com.miveza.briveto.app.signup.SignupFragment;
import app.updatepassword.PasswordProgressFragment;
import com.miveza.briveto.app.update_password.PasswordUpdatedDialogCallback;
import com.miveza.briveto.app.update_password.UpdatePasswordFragment;
import com.miveza.briveto.app.update_password.UpdatePasswordRetryAction;
import com.miveza.briveto.data.models.local.FAQObject;
import com.miveza.briveto.data.models.local.VerificationEnum;
import com.miveza.briveto.data.models.remote.ResponseObject;
import com.miveza.briveto.data.models.remote.response.AndroidSubscriptionEntity;
import com.miveza.briveto.data.models.remote.response.ForgetPasswordResponse;
import com.miveza.briveto.data.models.remote.response.Plan;
import com.miveza.briveto.data.models.remote.response.PlanType;
import com.miveza.briveto.data.models.remote.response.RegisterLoginResponse;
import com.miveza.briveto.data.models.remote.response.Subscription;
import com.miveza.briveto.data.models.remote.response.UserInfoResponse;

import app.signup.internal.CreateAccountArgs;
import app.signup.internal.OtpSentTimeSaver;
import app.signup.internal.SignupRetryAction;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.auth.AuthStateObserver;
import app.network.ApiResult;


public final class FragmentObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 to 9 have their own case, and 10, set only by the
     * UpdatePasswordFragment constructor, falls to default.
     */
    public final int kind;
    /**
     * Held as Object; each branch casts it back to the type its kind was built with.
     */
    public final Object fragment;

    public FragmentObserver(DeleteAccountFragment fragment) {
        this.kind = 0;
        this.fragment = fragment;
    }

    public FragmentObserver(FAQFragment fragment) {
        this.kind = 1;
        this.fragment = fragment;
    }

    public FragmentObserver(ForgotPasswordFragment fragment) {
        this.kind = 2;
        this.fragment = fragment;
    }

    public FragmentObserver(FullNameFragment fragment) {
        this.kind = 3;
        this.fragment = fragment;
    }

    public FragmentObserver(HelpCenterFragment fragment) {
        this.kind = 4;
        this.fragment = fragment;
    }

    public FragmentObserver(HomeFragment fragment) {
        this.kind = 5;
        this.fragment = fragment;
    }

    public FragmentObserver(MySubscriptionFragment fragment) {
        this.kind = 6;
        this.fragment = fragment;
    }

    public FragmentObserver(ResetPasswordFragment fragment) {
        this.kind = 7;
        this.fragment = fragment;
    }

    public FragmentObserver(SettingsFragment fragment) {
        this.kind = 8;
        this.fragment = fragment;
    }

    public FragmentObserver(SignupFragment fragment) {
        this.kind = 9;
        this.fragment = fragment;
    }

    public FragmentObserver(UpdatePasswordFragment fragment) {
        this.kind = 10;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            // Delete account: only Success and Failure are handled, because the click listener
            // already showed the loading view. A Loading value leaves it showing.
            case 0: {
                DeleteAccountFragment deleteAccountFragment = (DeleteAccountFragment)fragment;
                ApiResult it = (ApiResult)o;
                Intrinsics.checkNotNullParameter(deleteAccountFragment, "this$0");
                if (it instanceof ApiResult.Success) {
                    deleteAccountFragment.hideLoadingView();
                    AuthStateObserver.block(new DeleteAccountSuccessAction(deleteAccountFragment));
                    // finishAffinity closes this activity and those below it in the task that
                    // share its affinity, then a new MainActivity starts, so back navigation
                    // cannot return to screens of the deleted account.
                    deleteAccountFragment.requireActivity().finishAffinity();
                    deleteAccountFragment.startActivity(new Intent(deleteAccountFragment.requireContext(), MainActivity.class));
                } else if (it instanceof ApiResult.Failure) {
                    deleteAccountFragment.hideLoadingView();
                    DeleteAccountRetryAction retryAction = new DeleteAccountRetryAction(deleteAccountFragment);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    deleteAccountFragment.showError(retryAction, (ApiResult.Failure)it);
                }
            }
            break;
            // FAQ list: results are appended to faqObjects, which is not cleared here, and a new
            // adapter is built on every Success.
            case 1: {
                FAQFragment faqFragment = (FAQFragment)fragment;
                ApiResult apiResult = (ApiResult)o;
                Intrinsics.checkNotNullParameter(faqFragment, "this$0");
                if (apiResult instanceof ApiResult.Success) {
                    faqFragment.hideLoadingView();
                    // The payload must be an ArrayList whose items are FAQObject; the cast of each
                    // element happens inside the loop.
                    for (FAQObject faqObject : (ArrayList<FAQObject>)((ResponseObject)((ApiResult.Success)apiResult).value).getData())
                        faqFragment.faqObjects.add(faqObject);
                    faqFragment.adapter = new FaqAdapter(new ExpandClickHandler(faqFragment));
                    Intrinsics.checkNotNull(faqFragment.binding);
                    faqFragment.binding.rvFaq.setAdapter(faqFragment.getAdapter());
                    FaqAdapter faqAdapter = faqFragment.getAdapter();
                    ArrayList<FAQObject> arrayList = faqFragment.faqObjects;
                    Intrinsics.checkNotNullParameter(arrayList, "faqs");
                    // The same list is set as both the full set and the filtered set, so the
                    // screen starts unfiltered. notifyDataSetChanged then redraws all rows.
                    faqAdapter.setAllFaqs(arrayList);
                    faqAdapter.setFilteredFaqs(arrayList);
                    faqAdapter.notifyDataSetChanged();
                } else if (apiResult instanceof ApiResult.Failure) {
                    faqFragment.hideLoadingView();
                    ReloadFaqsAction reloadAction = new ReloadFaqsAction(faqFragment);
                    Intrinsics.checkNotNullExpressionValue(apiResult, "it");
                    faqFragment.showError(reloadAction, (ApiResult.Failure)apiResult);
                }
            }
            break;
            // Forgot password: Loading shows the loading view, Success records the OTP send time
            // and opens verification, and Failure shows an error that can resubmit the phone
            // number.
            case 2: {
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment)fragment;
                ApiResult it = (ApiResult)o;
                Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                if (it instanceof ApiResult.Loading) {
                    forgotPasswordFragment.showLoadingView();
                } else if (it instanceof ApiResult.Success) {
                    forgotPasswordFragment.hideLoadingView();
                    AuthStateObserver.block((scope, c) -> SaveOtpSentTimeKt.saveOtpSentTime(forgotPasswordFragment, c));
                    NavController navController = NavHostFragment.findNavController(forgotPasswordFragment);
                    String countryCode = forgotPasswordFragment.countryCode;
                    // countryCode and phoneNumber must have been assigned before a Success
                    // arrives. Otherwise an UninitializedPropertyAccessException is thrown, and
                    // the throw null after it is never reached.
                    if (countryCode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("countryCode");
                        throw null;
                    }
                    String phoneNumber = forgotPasswordFragment.phoneNumber;
                    if (phoneNumber == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                        throw null;
                    }
                    // The user id comes from the ForgetPasswordResponse payload, while the signup
                    // branch reads it from RegisterLoginResponse.getId.
                    long userId = ((ForgetPasswordResponse)((ResponseObject)((ApiResult.Success)it).value).getData()).getUserId();
                    VerificationEnum verificationSource = VerificationEnum.FORGET_PASSWORD;
                    Intrinsics.checkNotNullParameter(verificationSource, "argVerificationSource");
                    // FORGET_PASSWORD is passed as the verification source; the signup branch
                    // builds the same five arguments with REGISTER.
                    navController.navigate(new ForgotPasswordToVerificationAction("", countryCode, phoneNumber, userId, verificationSource));
                } else if (it instanceof ApiResult.Failure) {
                    forgotPasswordFragment.hideLoadingView();
                    SubmitPhoneNumberAction retryAction = new SubmitPhoneNumberAction(forgotPasswordFragment);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    forgotPasswordFragment.showError(retryAction, (ApiResult.Failure)it);
                }
            }
            break;
            // Full name: the saved user is the Success payload serialized back to JSON with Gson,
            // then the screen pops back. Loading values are ignored.
            case 3: {
                FullNameFragment fullNameFragment = (FullNameFragment)fragment;
                ApiResult it = (ApiResult)o;
                Intrinsics.checkNotNullParameter(fullNameFragment, "this$0");
                if (it instanceof ApiResult.Success) {
                    fullNameFragment.hideLoadingView();
                    String json = (new Gson()).toJson(((ResponseObject)((ApiResult.Success)it).value).getData());
                    AuthStateObserver.block(new FullNameSaveUserAction(fullNameFragment, json));
                    NavHostFragment.findNavController(fullNameFragment).popBackStack();
                } else if (it instanceof ApiResult.Failure) {
                    fullNameFragment.hideLoadingView();
                    FullNameRetryAction retryAction = new FullNameRetryAction(fullNameFragment);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    fullNameFragment.showError(retryAction, (ApiResult.Failure)it);
                }
            }
            break;
            // Help center: Success shows the server message as a short toast and pops back. Any
            // value that is neither Success nor Failure, Loading included, only hides the loading
            // view.
            case 4: {
                HelpCenterFragment helpCenterFragment = (HelpCenterFragment)fragment;
                ApiResult it = (ApiResult)o;
                Intrinsics.checkNotNullParameter(helpCenterFragment, "this$0");
                if (it instanceof ApiResult.Success) {
                    helpCenterFragment.hideLoadingView();
                    // requireContext throws if the fragment is no longer attached when the result
                    // arrives.
                    Toast.makeText(helpCenterFragment.requireContext(), ((ResponseObject)((ApiResult.Success)it).value).getMessage(), Toast.LENGTH_SHORT).show();
                    NavHostFragment.findNavController(helpCenterFragment).popBackStack();
                } else if (it instanceof ApiResult.Failure) {
                    helpCenterFragment.hideLoadingView();
                    SendHelpCenterProblemAction sendHelpCenterProblemAction = new SendHelpCenterProblemAction(helpCenterFragment);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    helpCenterFragment.showError(sendHelpCenterProblemAction, (ApiResult.Failure)it);
                } else {
                    helpCenterFragment.hideLoadingView();
                }
            }
            break;
            // Home: the loading view is hidden for every value, and a Success is processed only
            // while the home view model still holds user info.
            case 5: {
                HomeFragment homeFragment = (HomeFragment)fragment;
                ApiResult it = (ApiResult)o;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                homeFragment.hideLoadingView();
                if (it instanceof ApiResult.Success) {
                    // Consume-once guard: the user info is set to null at the end of this block,
                    // so a later delivery of a Success finds null and is skipped.
                    if ((homeFragment.getHomeViewModel().getUserInfo().getValue() != null)) {
                        homeFragment.hideLoadingView();
                        ApiResult.Success success = (ApiResult.Success)it;
                        String json = (new Gson()).toJson(((ResponseObject)success.value).getData());
                        // The same JSON is handed to two actions, one bound to the fragment and
                        // one not.
                        AuthStateObserver.block(new HomeSaveUserInfoAction(homeFragment, json));
                        AuthStateObserver.block(new HomeStoreUserJsonAction(json));
                        Collection<Subscription> subscriptions = ((UserInfoResponse)((ResponseObject)success.value).getData()).getSubscriptions();
                        // A null or empty subscription list clears the purchase list and runs the
                        // no-subscription action. A list with any entry at all counts as active.
                        if (subscriptions == null || subscriptions.isEmpty()) {
                            homeFragment.getSubscriptionViewModel().setPurchaseList(CollectionsKt.emptyList());
                            AuthStateObserver.block(new HomeNoSubscriptionAction(homeFragment));
                        } else {
                            AuthStateObserver.block(new HomeActiveSubscriptionAction(homeFragment));
                            for (Subscription subscription : ((UserInfoResponse)((ResponseObject)success.value).getData()).getSubscriptions()) {
                                if (subscription.isSuspend()) {
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                }
                            }
                        }
                        homeFragment.getHomeViewModel().getUserInfo().setValue(null);
                    }
                } else if (it instanceof ApiResult.Failure) {
                    homeFragment.hideLoadingView();
                    HomeRetryAction retryAction = new HomeRetryAction(homeFragment);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    homeFragment.showError(retryAction, (ApiResult.Failure)it);
                }
            }
            break;
            // My subscription: the loading view is hidden first for every value, so the Failure
            // branch does not hide it again. The Success work needs non-null user info, which,
            // unlike the home case, is not cleared here.
            case 6: {
                MySubscriptionFragment mySubscriptionFragment = (MySubscriptionFragment)fragment;
                ApiResult it = (ApiResult)o;
                Intrinsics.checkNotNullParameter(mySubscriptionFragment, "this$0");
                mySubscriptionFragment.hideLoadingView();
                if (it instanceof ApiResult.Success) {
                    if ((mySubscriptionFragment.getHomeViewModel().getUserInfo().getValue() != null)) {
                        String userJson = (new Gson()).toJson(((ResponseObject)((ApiResult.Success)it).value).getData());
                        AuthStateObserver.block(new MySubscriptionSaveUserAction(mySubscriptionFragment, userJson));
                        // A null list skips the loop, leaving the label and the yearly flag
                        // unchanged.
                        List<Subscription> list = ((UserInfoResponse)((ResponseObject)((ApiResult.Success)it).value).getData()).getSubscriptions();
                        if (list != null)
                            for (Subscription subscription : list) {
                                // Only subscriptions with a plan update the screen. With several,
                                // each one sets the plan type and label in turn, so the last one
                                // with a plan decides what stays shown.
                                if ((subscription.getPlan() != null)) {
                                    Integer integer;
                                    Plan plan = subscription.getPlan();
                                    if (plan != null) {
                                        PlanType planType = plan.getPlanType();
                                        if (planType != null) {
                                            integer = planType.getPlanTypeId();
                                        } else {
                                            integer = null;
                                        }
                                    } else {
                                        integer = null;
                                    }
                                    // A plan without a plan type, or a plan type without an id,
                                    // fails this check and throws.
                                    Intrinsics.checkNotNull(integer);
                                    int planTypeId = integer.intValue();
                                    // The plan type is stored on the fragment first, and both
                                    // checks below read it back through getPlanType.
                                    mySubscriptionFragment.setPlanType(planTypeId);
                                    // Plan type 3 or a linked purchase token counts as a yearly plan
                                    boolean yearly = mySubscriptionFragment.getPlanType() == 3;
                                    if (!yearly) {
                                        AndroidSubscriptionEntity androidSubscriptionEntity = subscription.getAndroidSubscriptionEntity();
                                        String linkedPurchaseToken = androidSubscriptionEntity != null ? androidSubscriptionEntity.getLinkedPurchaseToken() : null;
                                        // An empty token counts the same as a missing one.
                                        yearly = linkedPurchaseToken != null && linkedPurchaseToken.length() != 0;
                                    }
                                    if (yearly) {
                                        Intrinsics.checkNotNull(mySubscriptionFragment.binding);
                                        mySubscriptionFragment.binding.planPriceText.setText(mySubscriptionFragment.getString(R.string.yearly_plan));
                                        mySubscriptionFragment.getSubscriptionViewModel().setYearly(true);
                                    }
                                    // Runs after the yearly check, so it can override it. Example:
                                    // plan type 1 with a linked purchase token first sets the
                                    // yearly label and setYearly(true), then this check sets the
                                    // monthly label and setYearly(false). Type 3 stays yearly. A
                                    // type such as 4 without a token changes neither label, yet
                                    // handleUi still runs.
                                    int currentPlanType = mySubscriptionFragment.getPlanType();
                                    if (currentPlanType == 1 || currentPlanType == 2) {
                                        Intrinsics.checkNotNull(mySubscriptionFragment.binding);
                                        mySubscriptionFragment.binding.planPriceText.setText(mySubscriptionFragment.getString(R.string.monthly_plan));
                                        mySubscriptionFragment.getSubscriptionViewModel().setYearly(false);
                                    }
                                    subscription.isIos();
                                    mySubscriptionFragment.handleUi();
                                }
                            }
                    }
                } else if (it instanceof ApiResult.Failure) {
                    MySubscriptionRetryAction retryAction = new MySubscriptionRetryAction(mySubscriptionFragment);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    mySubscriptionFragment.showError(retryAction, (ApiResult.Failure)it);
                }
            }
            break;
            // Reset password: Success goes to the sign-in screen through a fixed action id. The
            // loading view is hidden first for every value.
            case 7: {
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment)fragment;
                ApiResult it = (ApiResult)o;
                Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
                resetPasswordFragment.hideLoadingView();
                if (it instanceof ApiResult.Success) {
                    NavHostFragment.findNavController(resetPasswordFragment).navigate(new ActionOnlyNavDirections(R.id.action_ResetPasswordFragment_to_SignInFragment));
                } else if (it instanceof ApiResult.Failure) {
                    ResetPasswordRetryAction retryAction = new ResetPasswordRetryAction(resetPasswordFragment);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    resetPasswordFragment.showError(retryAction, (ApiResult.Failure)it);
                }
            }
            break;
            // Settings: Success runs SettingsSuccessAction, then asks for logout confirmation. Yes
            // goes to LogoutConfirmListener, and Cancel uses DialogClickListener.DISMISS.
            case 8: {
                SettingsFragment settingsFragment = (SettingsFragment)fragment;
                ApiResult it = (ApiResult)o;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                if (it instanceof ApiResult.Success) {
                    AuthStateObserver.block(new SettingsSuccessAction(settingsFragment));
                    // The dialog is built on the fragment's context, so the fragment must still be
                    // attached; requireContext throws otherwise.
                    settingsFragment.hideLoadingView();
                    (new AlertDialog.Builder(settingsFragment.requireContext())).setTitle(settingsFragment.getString(R.string.Confirmation)).setMessage(settingsFragment.getString(R.string.Are_you_sure_you_want_to_logout)).setPositiveButton(settingsFragment.getString(R.string.Yes), new LogoutConfirmListener(settingsFragment)).setNegativeButton(settingsFragment.getString(R.string.Cancel), DialogClickListener.DISMISS).create().show();
                } else if (it instanceof ApiResult.Failure) {
                    settingsFragment.hideLoadingView();
                    SettingsRetryAction retryAction = new SettingsRetryAction(settingsFragment);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    settingsFragment.showError(retryAction, (ApiResult.Failure)it);
                }
            }
            break;
            // Signup mirrors the forgot-password branch, but it passes REGISTER, reads the user id
            // from RegisterLoginResponse, and records the send time through OtpSentTimeSaver.
            case 9: {
                SignupFragment signupFragment = (SignupFragment)fragment;
                ApiResult it = (ApiResult)o;
                Intrinsics.checkNotNullParameter(signupFragment, "this$0");
                if (it instanceof ApiResult.Loading) {
                    signupFragment.showLoadingView();
                } else if (it instanceof ApiResult.Success) {
                    signupFragment.hideLoadingView();
                    // The payload is cast before anything else, so a payload of another type fails
                    // before the send time is recorded or navigation happens.
                    RegisterLoginResponse data = (RegisterLoginResponse)((ResponseObject)((ApiResult.Success)it).value).getData();
                    AuthStateObserver.block((scope, c) -> new OtpSentTimeSaver(signupFragment).recordOtpSentTime(c));
                    NavController navController = NavHostFragment.findNavController(signupFragment);
                    String countryCode = signupFragment.countryCode;
                    // Same rule as the forgot-password branch: both fields must be set before a
                    // Success arrives, or this throws.
                    if (countryCode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("countryCode");
                        throw null;
                    }
                    String phoneNumber = signupFragment.phoneNumber;
                    if (phoneNumber == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                        throw null;
                    }
                    long userId = data.getId();
                    VerificationEnum verificationSource = VerificationEnum.REGISTER;
                    Intrinsics.checkNotNullParameter(verificationSource, "argVerificationSource");
                    navController.navigate(new CreateAccountArgs("", countryCode, phoneNumber, userId, verificationSource));
                } else if (it instanceof ApiResult.Failure) {
                    signupFragment.hideLoadingView();
                    SignupRetryAction retryAction = new SignupRetryAction(signupFragment);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    signupFragment.showError(retryAction, (ApiResult.Failure)it);
                }
            }
            break;
            // Update password (kind 10): Success shows PasswordProgressFragment through the child
            // fragment manager with a callback bound to this fragment. Failure offers
            // UpdatePasswordRetryAction.
            default: {
                UpdatePasswordFragment updatePasswordFragment = (UpdatePasswordFragment)fragment;
                ApiResult it = (ApiResult)o;
                Intrinsics.checkNotNullParameter(updatePasswordFragment, "this$0");
                updatePasswordFragment.hideLoadingView();
                // The loading view is hidden for every value before this check, so a Loading value
                // simply hides it.
                if (it instanceof ApiResult.Success) {
                    (new PasswordProgressFragment(new PasswordUpdatedDialogCallback(updatePasswordFragment))).show(updatePasswordFragment.getChildFragmentManager(), "");
                } else if (it instanceof ApiResult.Failure) {
                    UpdatePasswordRetryAction retryAction = new UpdatePasswordRetryAction(updatePasswordFragment);
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    updatePasswordFragment.showError(retryAction, (ApiResult.Failure)it);
                }
            }
            break;
        }
    }
}

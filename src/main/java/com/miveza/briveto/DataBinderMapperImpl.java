/*
 * Maps Android layout resource ids and root-view tags to the data binding classes that wrap each
 * inflated layout. A static table turns each resource id into a small local id from 1 to 45.
 * getDataBinder switches on that local id and compares the root view's tag string to pick a
 * binding class, so a layout with both a default and an "ar"-qualified variant can yield two
 * different classes. getLayoutId goes the other way, from a tag string back to the resource id,
 * and convertBrIdToString turns binding variable ids into names. All three lookup tables are
 * filled once in static initialisers, and this class only reads them afterwards.
 */
package com.miveza.briveto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AccountBindingImpl;
import app.databinding.FragmentHomeScreenBindingImpl;
import app.databinding.ChangePasswordBinding;
import app.databinding.FragmentUpdatePasswordBindingImpl;
import app.databinding.CheckItemBinding;
import app.databinding.CountryCodeBindingImpl;
import app.databinding.CountryCodeItemBinding;
import app.databinding.CountryListBinding;
import app.databinding.CreateAccountBinding;
import app.databinding.DeleteAccountBinding;
import app.databinding.ErrorDialogBindingImpl;
import app.databinding.ErrorStateBinding;
import app.databinding.FaqBinding;
import app.databinding.FaqItemBinding;
import app.databinding.ForgotPasswordAltBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.FullNameBinding;
import app.databinding.FragmentMyBriveToBindingArImpl;
import app.databinding.FragmentMyBriveToBindingImpl;
import app.databinding.LanguageSelectionBinding;
import app.databinding.LanguageSuccessBinding;
import app.databinding.LoginBinding;
import app.databinding.LoginWithWhatsappBinding;
import app.databinding.MobileNumberBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.FragmentNotificationsBinding;
import app.databinding.NumberLoadingBinding;
import app.databinding.FragmentLorlaRaBinding;
import app.databinding.OnboardingBgBinding;
import app.databinding.FragmentOnboardingBindingImpl;
import app.databinding.PaymentSuccessBinding;
import app.databinding.PlanBinding;
import app.databinding.ItemMyBriveToYearlyBindingImpl;
import app.databinding.ItemMyBriveToOptionsBindingImpl;
import app.databinding.PlanSelectionBinding;
import app.databinding.ItemMyBriveToYearlyBindingArImpl;
import app.databinding.ProgressErrorBinding;
import app.databinding.ReportProblemBindingImpl;
import app.databinding.ResetPasswordBinding;
import app.databinding.RestorePurchaseBinding;
import app.databinding.ServiceItemBinding;
import app.databinding.ServicesBinding;
import app.databinding.FragmentSettingsBindingImpl;
import app.databinding.FragmentSettingsBindingArImpl;
import app.databinding.SignUpBindingImpl;
import app.databinding.SignUpWhatsAppBindingImpl;
import app.databinding.FragmentSplashBinding;
import app.databinding.FragmentTermsBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.UpdateDialogBinding;
import app.databinding.VerifyOtpAltBinding;
import app.databinding.VerifyOtpBinding;
import app.databinding.FragmentMySubscriptionBindingImpl;

/**
 * Implements the androidx DataBinderMapper contract. Every method answers from the static tables
 * in this class, so an instance holds no state of its own and any number of instances behave the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 45 with no gaps and no zero, because SparseIntArray.get returns 0 for
   * an absent key and getDataBinder reads 0 as a layout this mapper does not know. Adding a layout
   * needs the next unused number here, a put in the static block below, a matching case in
   * getDataBinder, and tag entries in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGLANGUAGECHANGED = 2;

  private static final int LAYOUT_DIALOGSERVERERROR = 3;

  private static final int LAYOUT_DIALOGSOMETHINGWENTWRONG = 4;

  private static final int LAYOUT_DIALOGUPDATEAPP = 5;

  private static final int LAYOUT_FRAGMENTAVAILABLENUMBERS = 6;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCHANGINGPASSWPRD = 7;

  private static final int LAYOUT_FRAGMENTCHOOSEYOURPLAN = 8;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNTANIMATION = 9;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 10;

  private static final int LAYOUT_FRAGMENTFAQ = 11;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 12;

  private static final int LAYOUT_FRAGMENTHELPCENTER = 13;

  private static final int LAYOUT_FRAGMENTHOMESCREEN = 14;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 15;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 16;

  private static final int LAYOUT_FRAGMENTMYSUBSCRIPTION = 17;

  private static final int LAYOUT_FRAGMENTMYVIRTUALNUMBER = 18;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 19;

  private static final int LAYOUT_FRAGMENTONBOARDING = 20;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESSFUL = 21;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 22;

  private static final int LAYOUT_FRAGMENTRESTOREPURCHASE = 23;

  private static final int LAYOUT_FRAGMENTSELECTCOUNTRYCODE = 24;

  private static final int LAYOUT_FRAGMENTSERVICES = 25;

  private static final int LAYOUT_FRAGMENTSETTINGS = 26;

  private static final int LAYOUT_FRAGMENTSIGNIN = 27;

  private static final int LAYOUT_FRAGMENTSIGNUP = 28;

  private static final int LAYOUT_FRAGMENTSPLASH = 29;

  private static final int LAYOUT_FRAGMENTTERMS = 30;

  private static final int LAYOUT_FRAGMENTUPDATEFULLNAME = 31;

  private static final int LAYOUT_FRAGMENTUPDATEMOBILENUMBER = 32;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 33;

  private static final int LAYOUT_FRAGMENTVERIFICATIONCODE = 34;

  private static final int LAYOUT_ITEMAVAILABLENUMBER = 35;

  private static final int LAYOUT_ITEMCHOOSEPLAN = 36;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 37;

  private static final int LAYOUT_ITEMFAQ = 38;

  private static final int LAYOUT_ITEMMYVIRTUALNUMBEROPTIONS = 39;

  private static final int LAYOUT_ITEMMYVIRTUALNUMBERYEARLY = 40;

  private static final int LAYOUT_ITEMNOTIFICATION = 41;

  private static final int LAYOUT_ITEMONBOARDING = 42;

  private static final int LAYOUT_ITEMPLANDESC = 43;

  private static final int LAYOUT_ITEMSERVICE = 44;

  private static final int LAYOUT_NOTIFICATIONSLOADSTATEFOOTERVIEWITEM = 45;

  /**
   * Maps resource id to local id and is sized for its 45 entries. Java runs the static block below
   * before the first outside use of the class, so no lookup can see a half-filled table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each layout resource appears once here even when it has an "ar"-qualified variant, because
    // both variants share one R.layout id. The variant is told apart later by the view tag. For
    // example, R.layout.fragment_settings maps to 26 whichever resource folder the inflated file
    // came from.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language_changed, LAYOUT_DIALOGLANGUAGECHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_server_error, LAYOUT_DIALOGSERVERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_something_went_wrong, LAYOUT_DIALOGSOMETHINGWENTWRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_numbers, LAYOUT_FRAGMENTAVAILABLENUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_changing_passwprd, LAYOUT_FRAGMENTBOTTOMSHEETCHANGINGPASSWPRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_your_plan, LAYOUT_FRAGMENTCHOOSEYOURPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account_animation, LAYOUT_FRAGMENTCREATEACCOUNTANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_center, LAYOUT_FRAGMENTHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_screen, LAYOUT_FRAGMENTHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_subscription, LAYOUT_FRAGMENTMYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_virtual_number, LAYOUT_FRAGMENTMYVIRTUALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_successful, LAYOUT_FRAGMENTPAYMENTSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restore_purchase, LAYOUT_FRAGMENTRESTOREPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_country_code, LAYOUT_FRAGMENTSELECTCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_full_name, LAYOUT_FRAGMENTUPDATEFULLNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_mobile_number, LAYOUT_FRAGMENTUPDATEMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_password, LAYOUT_FRAGMENTUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_code, LAYOUT_FRAGMENTVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_number, LAYOUT_ITEMAVAILABLENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_plan, LAYOUT_ITEMCHOOSEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_virtual_number_options, LAYOUT_ITEMMYVIRTUALNUMBEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_virtual_number_yearly, LAYOUT_ITEMMYVIRTUALNUMBERYEARLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_desc, LAYOUT_ITEMPLANDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_load_state_footer_view_item, LAYOUT_NOTIFICATIONSLOADSTATEFOOTERVIEWITEM);
  }

  /**
   * Returns one further mapper, from the androidx base-adapters library, to be used alongside this
   * one. A new list is built on every call, so callers may modify it without touching any shared
   * state.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The only id known is 0, which gives "_all". Any other id finds no entry, and SparseArray.get
   * then returns null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Resolves the binding for a single-root layout in two steps. The resource id is first reduced
   * to a local id. The root view's tag then selects among the variants of that layout. The result
   * is null only for a layout this mapper does not know. For a known layout the result is a new
   * binding object, or an exception if the tag is missing or matches no variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId is not a key, so SparseIntArray.get yields 0, the guard below fails, and
    // the method falls through to return null. For example, R.layout.fragment_faq yields 11.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's, so views from
      // unrelated layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A tag is needed because it alone tells the "layout/" and "layout-ar/" variants of one
        // resource apart. A known layout inflated without one cannot be matched and fails here.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value from 1 to 45 has a case that either returns or
      // throws, so control leaves the switch only by one of those two paths.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Binding class names here do not follow the layout file names. activity_main, for
          // example, yields ToolbarBindingImpl. When tracing a screen, go from the layout name in
          // the case label rather than from the class name.
          if ("layout/activity_main_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          // Each case ends in a throw that quotes the received tag. For example, a view tagged
          // "layout-ar/activity_main_0" reaches here because activity_main lists only its default
          // variant.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANGUAGECHANGED: {
          if ("layout/dialog_language_changed_0".equals(tag)) {
            // dialog_language_changed yields LanguageSuccessBinding. The dialog layouts in cases 2
            // to 5 each accept only their default-folder tag.
            return new LanguageSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language_changed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVERERROR: {
          if ("layout/dialog_server_error_0".equals(tag)) {
            return new ErrorStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_server_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSOMETHINGWENTWRONG: {
          if ("layout/dialog_something_went_wrong_0".equals(tag)) {
            return new ErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_something_went_wrong is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEAPP: {
          if ("layout/dialog_update_app_0".equals(tag)) {
            return new UpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVAILABLENUMBERS: {
          if ("layout/fragment_available_numbers_0".equals(tag)) {
            // fragment_available_numbers yields FragmentLorlaRaBinding, while its list row,
            // item_available_number, yields NumberLoadingBinding further down.
            return new FragmentLorlaRaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_available_numbers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETCHANGINGPASSWPRD: {
          if ("layout/fragment_bottom_sheet_changing_passwprd_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_changing_passwprd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEYOURPLAN: {
          if ("layout/fragment_choose_your_plan_0".equals(tag)) {
            return new PlanSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_your_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACCOUNTANIMATION: {
          if ("layout/fragment_create_account_animation_0".equals(tag)) {
            return new CreateAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new DeleteAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FaqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          // First of eight layouts with two variants. A tag equals at most one of the two strings,
          // so the order of the checks does not change the result.
          // "layout-ar/fragment_forgot_password_0" gives ForgotPasswordBinding, and
          // "layout/fragment_forgot_password_0" gives ForgotPasswordAltBinding.
          if ("layout-ar/fragment_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBinding(component, view);
          }
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new ForgotPasswordAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPCENTER: {
          if ("layout/fragment_help_center_0".equals(tag)) {
            return new ReportProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESCREEN: {
          if ("layout/fragment_home_screen_0".equals(tag)) {
            // fragment_home_screen yields FragmentHomeScreenBindingImpl. The constructor receives
            // the component and the root view unchanged, as in every case.
            return new FragmentHomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new LanguageSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            // fragment_my_account yields AccountBindingImpl. Only the default-folder tag is
            // accepted for this layout.
            return new AccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSUBSCRIPTION: {
          if ("layout/fragment_my_subscription_0".equals(tag)) {
            return new FragmentMySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYVIRTUALNUMBER: {
          // Here the default variant is checked first: "layout/fragment_my_virtual_number_0" gives
          // FragmentMyBriveToBindingImpl, and "layout-ar/fragment_my_virtual_number_0" gives
          // FragmentMyBriveToBindingArImpl.
          if ("layout/fragment_my_virtual_number_0".equals(tag)) {
            return new FragmentMyBriveToBindingImpl(component, view);
          }
          if ("layout-ar/fragment_my_virtual_number_0".equals(tag)) {
            return new FragmentMyBriveToBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_virtual_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSUCCESSFUL: {
          if ("layout/fragment_payment_successful_0".equals(tag)) {
            return new PaymentSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new ResetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTOREPURCHASE: {
          if ("layout/fragment_restore_purchase_0".equals(tag)) {
            return new RestorePurchaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restore_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCOUNTRYCODE: {
          if ("layout/fragment_select_country_code_0".equals(tag)) {
            return new CountryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICES: {
          if ("layout/fragment_services_0".equals(tag)) {
            return new ServicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          // "layout-ar/fragment_settings_0" gives FragmentSettingsBindingArImpl, and
          // "layout/fragment_settings_0" gives FragmentSettingsBindingImpl. Both share local id
          // 26.
          if ("layout-ar/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingArImpl(component, view);
          }
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          // The two sign-in variants map to differently named classes: the "ar" tag gives
          // LoginBinding, and the default tag gives LoginWithWhatsappBinding. Code that casts the
          // result must allow for either class.
          if ("layout-ar/fragment_sign_in_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new LoginWithWhatsappBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          // The default tag gives SignUpWhatsAppBindingImpl, and the "ar" tag gives
          // SignUpBindingImpl, so the returned type depends on which resource folder supplied the
          // inflated layout.
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new SignUpWhatsAppBindingImpl(component, view);
          }
          if ("layout-ar/fragment_sign_up_0".equals(tag)) {
            return new SignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new FragmentTermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEFULLNAME: {
          if ("layout/fragment_update_full_name_0".equals(tag)) {
            return new FullNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_full_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEMOBILENUMBER: {
          if ("layout/fragment_update_mobile_number_0".equals(tag)) {
            return new MobileNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
          if ("layout/fragment_update_password_0".equals(tag)) {
            return new FragmentUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATIONCODE: {
          // The default tag gives VerifyOtpAltBinding, and the "ar" tag gives VerifyOtpBinding.
          // Any other tag, such as one with a different suffix number, reaches the throw.
          if ("layout/fragment_verification_code_0".equals(tag)) {
            return new VerifyOtpAltBinding(component, view);
          }
          if ("layout-ar/fragment_verification_code_0".equals(tag)) {
            return new VerifyOtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLENUMBER: {
          if ("layout/item_available_number_0".equals(tag)) {
            // item_available_number yields NumberLoadingBinding, the per-row binding used with the
            // screen mapped in case 6.
            return new NumberLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEPLAN: {
          if ("layout/item_choose_plan_0".equals(tag)) {
            return new PlanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYCODE: {
          // Two variants of one list row: the "ar" tag gives CountryCodeBindingImpl, and the
          // default tag gives CountryCodeItemBinding.
          if ("layout-ar/item_country_code_0".equals(tag)) {
            return new CountryCodeBindingImpl(component, view);
          }
          if ("layout/item_country_code_0".equals(tag)) {
            return new CountryCodeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new FaqItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVIRTUALNUMBEROPTIONS: {
          if ("layout/item_my_virtual_number_options_0".equals(tag)) {
            return new ItemMyBriveToOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_virtual_number_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVIRTUALNUMBERYEARLY: {
          // Last two-variant layout: the default tag gives ItemMyBriveToYearlyBindingImpl, and the
          // "ar" tag gives ItemMyBriveToYearlyBindingArImpl. The sibling options row in case 39
          // has only a default variant.
          if ("layout/item_my_virtual_number_yearly_0".equals(tag)) {
            return new ItemMyBriveToYearlyBindingImpl(component, view);
          }
          if ("layout-ar/item_my_virtual_number_yearly_0".equals(tag)) {
            return new ItemMyBriveToYearlyBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_virtual_number_yearly is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDING: {
          if ("layout/item_onboarding_0".equals(tag)) {
            return new OnboardingBgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANDESC: {
          if ("layout/item_plan_desc_0".equals(tag)) {
            // item_plan_desc yields CheckItemBinding, and item_choose_plan above yields
            // PlanBinding. The names differ from the layout names, as elsewhere in this switch.
            return new CheckItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICE: {
          if ("layout/item_service_0".equals(tag)) {
            return new ServiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSLOADSTATEFOOTERVIEWITEM: {
          if ("layout/notifications_load_state_footer_view_item_0".equals(tag)) {
            // The highest local id, 45. notifications_load_state_footer_view_item yields
            // ProgressErrorBinding.
            return new ProgressErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_load_state_footer_view_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id was 0, meaning the layout is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Returning null rather than throwing lets a caller try another
    // mapper for that layout.
    return null;
  }

  /**
   * The reverse lookup, from a root-view tag to its resource id. Both variants of a layout give
   * the same id, and 0 stands for "unknown" in line with the local-id convention above.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the lookup. The guard keeps the convention that only 0
    // means "unknown".
    if (tag == null) {
      return 0;
    }
    // Example: "layout-ar/fragment_sign_in_0" and "layout/fragment_sign_in_0" both return
    // R.layout.fragment_sign_in. A tag not in the table gives a null Integer, which becomes 0 on
    // the next line instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts that inflate to several root views. Only the tag check is carried out, and no
   * case here builds a binding, so after that check the method returns null for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any indexing, so views[0] below is always in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. A known layout whose first view has no tag throws,
      // just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known ones whose first view is tagged, so callers get
    // null in both cases.
    return null;
  }

  /**
   * Tag string to resource id, used by getLayoutId. The keys are the exact strings that
   * getDataBinder compares against, so each tag accepted there also appears here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 53 entries: one default tag for each of the 45 layouts, plus the 8 "layout-ar/" tags,
     * one for each two-variant case in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Keys use the form folder/name_0, where the folder is "layout" or "layout-ar". A new
      // variant must be added here and in getDataBinder with the identical string, or one lookup
      // will resolve it and the other will not.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_language_changed_0", R.layout.dialog_language_changed);
      sKeys.put("layout/dialog_server_error_0", R.layout.dialog_server_error);
      sKeys.put("layout/dialog_something_went_wrong_0", R.layout.dialog_something_went_wrong);
      sKeys.put("layout/dialog_update_app_0", R.layout.dialog_update_app);
      sKeys.put("layout/fragment_available_numbers_0", R.layout.fragment_available_numbers);
      sKeys.put("layout/fragment_bottom_sheet_changing_passwprd_0", R.layout.fragment_bottom_sheet_changing_passwprd);
      sKeys.put("layout/fragment_choose_your_plan_0", R.layout.fragment_choose_your_plan);
      sKeys.put("layout/fragment_create_account_animation_0", R.layout.fragment_create_account_animation);
      sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      // Two keys, one value. Both the "ar" and the default forgot-password tags map to
      // R.layout.fragment_forgot_password, so the map is not reversible.
      sKeys.put("layout-ar/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_help_center_0", R.layout.fragment_help_center);
      sKeys.put("layout/fragment_home_screen_0", R.layout.fragment_home_screen);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_my_subscription_0", R.layout.fragment_my_subscription);
      sKeys.put("layout/fragment_my_virtual_number_0", R.layout.fragment_my_virtual_number);
      // The pairs for fragment_my_virtual_number, fragment_settings, fragment_sign_in,
      // fragment_sign_up, fragment_verification_code, item_country_code and
      // item_my_virtual_number_yearly follow the same pattern. Their order in this block does not
      // affect lookups.
      sKeys.put("layout-ar/fragment_my_virtual_number_0", R.layout.fragment_my_virtual_number);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_payment_successful_0", R.layout.fragment_payment_successful);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_restore_purchase_0", R.layout.fragment_restore_purchase);
      sKeys.put("layout/fragment_select_country_code_0", R.layout.fragment_select_country_code);
      sKeys.put("layout/fragment_services_0", R.layout.fragment_services);
      sKeys.put("layout-ar/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout-ar/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout-ar/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_terms_0", R.layout.fragment_terms);
      sKeys.put("layout/fragment_update_full_name_0", R.layout.fragment_update_full_name);
      sKeys.put("layout/fragment_update_mobile_number_0", R.layout.fragment_update_mobile_number);
      sKeys.put("layout/fragment_update_password_0", R.layout.fragment_update_password);
      sKeys.put("layout/fragment_verification_code_0", R.layout.fragment_verification_code);
      sKeys.put("layout-ar/fragment_verification_code_0", R.layout.fragment_verification_code);
      sKeys.put("layout/item_available_number_0", R.layout.item_available_number);
      sKeys.put("layout/item_choose_plan_0", R.layout.item_choose_plan);
      sKeys.put("layout-ar/item_country_code_0", R.layout.item_country_code);
      sKeys.put("layout/item_country_code_0", R.layout.item_country_code);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_my_virtual_number_options_0", R.layout.item_my_virtual_number_options);
      sKeys.put("layout/item_my_virtual_number_yearly_0", R.layout.item_my_virtual_number_yearly);
      sKeys.put("layout-ar/item_my_virtual_number_yearly_0", R.layout.item_my_virtual_number_yearly);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_onboarding_0", R.layout.item_onboarding);
      sKeys.put("layout/item_plan_desc_0", R.layout.item_plan_desc);
      sKeys.put("layout/item_service_0", R.layout.item_service);
      sKeys.put("layout/notifications_load_state_footer_view_item_0", R.layout.notifications_load_state_footer_view_item);
    }
  }

  // Names of the binding variable ids, indexed by id.
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single name stored below. convertBrIdToString reads this table by id.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all" and is the only entry, so every other id resolves to null through
      // convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }
}

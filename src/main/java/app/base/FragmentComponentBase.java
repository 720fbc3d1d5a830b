package app.base;

import app.lorlara.LorlaRaInjector;
import app.chooseplan.ChoosePlanInjector;
import app.faq.FaqInjector;
import app.help_center.injection.HelpCenterFragmentInjector;
import app.signup.internal.SignupFragmentInjector;
import app.ui.fullname.FullNameInjector;
import app.updatepassword.UpdatePasswordInjector;
import app.briveto.observers.MyBriveToFragmentInjector;
import app.nav.verification.VerificationCodeFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import signin.SignInInjector;
import selectcountrycode.SelectCountryCodeInjector;
import dagger.hilt.internal.GeneratedComponent;
import forgotpassword.ForgotPasswordInjector;
import my_account.MyAccountInjector;
import payment.PaymentInjector;
import resetpassword.ResetPasswordInjector;
import splash.SplashInjector;
import settings.SettingsInjector;

/**
 * Fragment component contract. Every injector interface a screen casts the component to must be
 * listed here, or that cast fails at runtime with a ClassCastException.
 */
public abstract class FragmentComponentBase implements LorlaRaInjector, ChoosePlanInjector, app.fragment.handlers.DeleteAccountFragmentInjector, FaqInjector, SplashInjector,
        FullNameInjector, HelpCenterFragmentInjector, app.home.ui.HomeFragmentInjector,
        SettingsInjector, app.ui.MySubscriptionFragmentInjector, MyBriveToFragmentInjector, app.viewbinding.NotificationsFragmentInjector,
        SignInInjector, SelectCountryCodeInjector, restorepurchase.hilt.RestorePurchaseInjector, ForgotPasswordInjector, VerificationCodeFragmentInjector,
        MyAccountInjector, SignupFragmentInjector,PaymentInjector, UpdatePasswordInjector, ResetPasswordInjector ,DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {

}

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
import phone.PhoneInjector;
import call.CallInjector;
import dagger.hilt.internal.GeneratedComponent;
import contact.ContactInjector;
import profile.ProfileInjector;
import payment.PaymentInjector;
import billing.BillingInjector;
import screen.ScreenInjector;
import settings.SettingsInjector;

/**
 * Fragment component contract. Every injector interface a screen casts the component to must be
 * listed here, or that cast fails at runtime with a ClassCastException.
 */
public abstract class FragmentComponentBase implements LorlaRaInjector, ChoosePlanInjector, app.fragment.handlers.DeleteAccountFragmentInjector, FaqInjector, ScreenInjector,
        FullNameInjector, HelpCenterFragmentInjector, app.home.ui.HomeFragmentInjector,
        SettingsInjector, app.ui.MySubscriptionFragmentInjector, MyBriveToFragmentInjector, app.viewbinding.NotificationsFragmentInjector,
        PhoneInjector, CallInjector, restorepurchase.hilt.FragmentInjector, ContactInjector, VerificationCodeFragmentInjector,
        ProfileInjector, SignupFragmentInjector,PaymentInjector, UpdatePasswordInjector, BillingInjector ,DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {

}

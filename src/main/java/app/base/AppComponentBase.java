package app.base;

import app.lorlara.LorlaRaInjector;
import app.chooseplan.ChoosePlanInjector;
import app.faq.FaqInjector;
import app.help_center.injection.HelpCenterFragmentInjector;
import app.signup.internal.SignupFragmentInjector;
import app.ui.fullname.FullNameInjector;
import app.updatepassword.UpdatePasswordInjector;
import app.briveto.observers.ObserverInjector;

import lifecycle.ViewModelFactories;
import phone.PhoneInjector;
import call.CallInjector;
import generated.GeneratedComponentManager;
import contact.ContactInjector;
import message.MessageInjector;
import profile.ProfileInjector;
import payment.PaymentInjector;
import billing.BillingInjector;
import screen.ScreenInjector;
import settings.SettingsInjector;

/**
 * Application component contract. Every injector interface a screen casts the component to must be
 * listed here, or that cast fails at runtime with a ClassCastException.
 */
public abstract class AppComponentBase implements LorlaRaInjector, ChoosePlanInjector, injector.FragmentInjector, FaqInjector, ScreenInjector,
        FullNameInjector, HelpCenterFragmentInjector, app.home.ui.FragmentInjector,
        SettingsInjector, app.ui.FragmentInjector, ObserverInjector, app.viewbinding.FragmentInjector,
        PhoneInjector, CallInjector, restorepurchase.hilt.FragmentInjector, ContactInjector, MessageInjector,
        ProfileInjector, SignupFragmentInjector,PaymentInjector, UpdatePasswordInjector, BillingInjector ,ViewModelFactories.FragmentEntryPoint, GeneratedComponentManager {

}

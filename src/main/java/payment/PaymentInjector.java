package payment;

import com.miveza.briveto.app.payment_successful.PaymentSuccessfulFragment;

/**
 * Injection hook for the payment successful screen.
 */
public interface PaymentInjector {
    /**
     * Called once per fragment instance to fill its injected members.
     */
    void injectPaymentSuccessfulFragment(PaymentSuccessfulFragment fragment);
}

/*
 * fromBundle reads the one required Parcelable argument back out of the Bundle the navigation
 * action built. It refuses to build the args when the value is absent.
 */
package com.miveza.briveto.app.payment_successful

import android.os.Bundle
import androidx.navigation.NavArgs
import com.miveza.briveto.data.models.remote.response.AvailableNumber

/**
 * Navigation arguments of the payment-success screen: the bought number, under
 * "arg_available_phone_number" (put there by ActionChoosePlanFragmentToPaymentSuccessfulFragment).
 */
data class PaymentSuccessfulFragmentArgs(val user: AvailableNumber) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentSuccessfulFragmentArgs {
            // The class loader is set first so that unparcelling can find the app's
            // AvailableNumber class.
            bundle.classLoader = PaymentSuccessfulFragmentArgs::class.java.classLoader
            // Both a missing key and a stored null end here, so the screen never gets args without
            // a number.
            val user = bundle.getParcelable<AvailableNumber>("arg_available_phone_number")
                ?: throw IllegalArgumentException("Required argument \"arg_available_phone_number\" is missing")
            return PaymentSuccessfulFragmentArgs(user)
        }
    }
}

package restorepurchase.hilt

import android.os.Bundle
import androidx.navigation.NavArgs
import com.miveza.briveto.data.models.remote.response.AvailableNumber

/**
 * Navigation arguments of the restore screen: the number being bought, if any, under
 * "arg_phone_number".
 */
data class RestorePurchaseFragmentArgs(val argPhoneNumber: AvailableNumber?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestorePurchaseFragmentArgs {
            bundle.classLoader = RestorePurchaseFragmentArgs::class.java.classLoader
            // A missing key gives a null number and never throws.
            return RestorePurchaseFragmentArgs(bundle.getParcelable("arg_phone_number"))
        }
    }
}

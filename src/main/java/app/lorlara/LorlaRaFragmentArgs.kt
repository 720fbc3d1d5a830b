/*
 * Rebuilds the LorlaRaFragment arguments from a navigation Bundle, requiring a non-null Country
 * under "arg_selected_country". An absent key or a null value throws IllegalArgumentException.
 */
package app.lorlara

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.miveza.briveto.data.models.remote.response.Country
import java.io.Serializable

data class LorlaRaFragmentArgs(
  val argSelectedCountry: Country
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LorlaRaFragmentArgs {
      // Setting the class loader lets the Bundle unparcel Country, which is an app class rather
      // than a framework one.
      bundle.setClassLoader(LorlaRaFragmentArgs::class.java.classLoader)
      val country : Country?
      if (bundle.containsKey("arg_selected_country")) {
        // The check is on the Country class, not the stored value, so it passes or fails the same
        // way for every Bundle.
        if (Parcelable::class.java.isAssignableFrom(Country::class.java) ||
            Serializable::class.java.isAssignableFrom(Country::class.java)) {
          country = bundle.get("arg_selected_country") as Country?
        } else {
          throw UnsupportedOperationException(Country::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (country == null) {
          throw IllegalArgumentException("Argument \"arg_selected_country\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"arg_selected_country\" is missing and does not have an android:defaultValue")
      }
      return LorlaRaFragmentArgs(country)
    }
  }
}

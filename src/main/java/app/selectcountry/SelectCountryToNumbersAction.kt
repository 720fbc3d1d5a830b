/*
 * Navigation directions that carry a selected Country to the destination of
 * action_SelectCountryFragment_to_LorlaRaFragment. getArguments packs the country into a Bundle
 * under "arg_selected_country", choosing Parcelable or Serializable storage by which interface
 * Country's class implements, while equals, hashCode and toString depend only on that country, so
 * two actions with equal countries compare equal.
 */
package app.selectcountry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.miveza.briveto.R
import com.miveza.briveto.data.models.remote.response.Country
import java.io.Serializable

class SelectCountryToNumbersAction(val argSelectedCountry: Country) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_SelectCountryFragment_to_LorlaRaFragment

    override fun getArguments(): Bundle {
            val result =
                Bundle()
            // Parcelable is checked first, so a Country implementing both interfaces is stored as
            // a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(Country::class.java)) {
                result.putParcelable(
                    "arg_selected_country",
                    this.argSelectedCountry as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(
                    Country::class.java
                )
            ) {
                result.putSerializable(
                    "arg_selected_country",
                    this.argSelectedCountry as Serializable
                )
            } else {
                // Reached only when Country implements neither interface; the check runs on every
                // call rather than at construction.
                throw UnsupportedOperationException(
                    Country::class.java
                        .name + " must implement Parcelable or Serializable or must"
                            + " be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null
            || javaClass != other.javaClass
        ) {
            return false
        }
        val that = other as SelectCountryToNumbersAction
        if (this.argSelectedCountry != that.argSelectedCountry) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Matches equals, which compares only argSelectedCountry.
        return this.argSelectedCountry.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder("ActionSelectCountryFragmentToLorlaRaFragment(")
        sb.append("argSelectedCountry=")
        sb.append(this.argSelectedCountry)
        sb.append(")")
        return sb.toString()
    }
}

package util

import android.content.Context
import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker

/**
 * Drawable id of the country flag for an ISO code ("us", "AE"), taken from the country code picker's
 * flag set; 0 when the code is unknown.
 */
fun getFlagResId(context: Context, isoCountry: String): Int =
    CCPCountry.getCountryForNameCodeFromLibraryMasterList(
        context, CountryCodePicker.Language.ENGLISH, isoCountry
    )?.flagID ?: 0

package app.util

import android.content.Context
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.text.SimpleDateFormat
import java.util.Locale
import util.toDate

/**
 * Display formatting of server values.
 */
object DisplayFormat {

    /**
     * Server dates are UTC "yyyy-MM-dd'T'HH:mm:ss"; they are shown in local time. A value in any
     * other format is shown as it came.
     */
    fun formatDate(date: String): String =
        toDate(date)?.let { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(it) } ?: date

    /**
     * Formats an international number ("+" and country code) the international way, e.g.
     * "+14155550123" gives "+1 415-555-0123"; a number that does not parse is shown as it came.
     */
    fun formatPhoneNumber(number: String, context: Context): String {
        // Built on every call from the context's assets; nothing is cached here.
        val util = PhoneNumberUtil.createInstance(context)
        return try {
            // With a null default region only numbers starting with "+" parse; others throw and
            // are returned unchanged.
            util.format(util.parse(number, null), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        } catch (e: NumberParseException) {
            number
        }
    }
}

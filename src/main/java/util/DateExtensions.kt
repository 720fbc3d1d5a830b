@file:JvmName("DateExtensions")

package util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads a server date ("yyyy-MM-dd'T'HH:mm:ss", UTC); null when it does not parse.
 */
fun toDate(value: String): Date? {
    // A new format on every call, since SimpleDateFormat is not thread-safe.
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    // Without UTC, the time would be read in the device's zone.
    format.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        format.parse(value)
    } catch (e: ParseException) {
        null
    }
}

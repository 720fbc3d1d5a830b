package app.analytics2

import common.AppFlags
import app.crash.ExceptionLogger
import sdk.SdkSettings

/**
 * Decides whether automatic app events may be logged. It never throws; any failure yields false.
 */
object AutoLogFilter {

    val purchaseEvents =
        setOf("fb_mobile_purchase", "StartTrial", "Subscribe")

    @JvmStatic
    fun shouldLogAppEvents(): Boolean {
        // Once a failure is recorded for this class, logging stays off without retrying.
        if (ExceptionLogger.hasFailed(AutoLogFilter::class.java)) {
            return false
        }
        try {
            var result = false
            // Both an enabled SDK and unrestricted flags are required; otherwise the result is
            // false.
            if (!SdkSettings.isDisabled(SdkSettings.getContext()) && !AppFlags.isRestricted()) {
                val eligible: Boolean
                if (!ExceptionLogger.hasFailed(AutoLogEligibility::class.java)) {
                    eligible = try {
                        // The eligibility result is computed once and cached.
                        if (AutoLogEligibility.eligible == null) {
                            // A false result is cached too, so resolve runs at most once while the
                            // cache holds.
                            AutoLogEligibility.eligible =
                                AutoLogEligibility.resolve(SdkSettings.getContext()) != null
                        }
                        AutoLogEligibility.eligible ?: false
                    } catch (e: Throwable) {
                        // Errors are attributed to AutoLogEligibility and count as not eligible.
                        ExceptionLogger.log(e, AutoLogEligibility::class.java)
                        false
                    }
                } else {
                    eligible = false
                }
                if (eligible) {
                    result = true
                }
            }
            return result
        } catch (e: Throwable) {
            ExceptionLogger.log(e, AutoLogFilter::class.java)
            return false
        }
    }
}

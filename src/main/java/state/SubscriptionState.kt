package state

/**
 * Process-wide subscription facts set when the user info arrives on the my-number screen.
 */
object SubscriptionState {
    /**
     * Null means not yet known, which is distinct from false.
     */
    @JvmField
    var isSubscribed: Boolean? = null

    /** End date as "dd MMM yyyy". */
    @JvmField
    var endDateDisplay: String? = null

    /** End date as "dd/MM/yyyy", or "yyyy/MM/dd" in Arabic. */
    @JvmField
    var endDateNumeric: String? = null
}

/*
 * Pairs the billing state an error is reported for with the billing response code.
 */
package app.billing

data class ErrorResponse(
    val source: BillingState,
    val responseCode: Int
)

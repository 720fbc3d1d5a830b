/*
 * Mutable data holder carrying a single integer response type.
 */
package app.auth

data class ResponseDetails(
    var responseType: Int
)

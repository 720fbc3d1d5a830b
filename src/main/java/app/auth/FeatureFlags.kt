/*
 * Holds one global mutable switch, off until something sets it.
 */
package app.auth

object FeatureFlags {
    var enabled: Boolean = false
}

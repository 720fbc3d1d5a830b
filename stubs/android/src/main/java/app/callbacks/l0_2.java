/*
 * Stand-in for the Facebook SDK's HttpMethod (app.callbacks.l0 in the minified build; the SDK is not among the
 * app's libraries).
 */
package app.callbacks;

public enum l0_2 {
    GET, POST, DELETE
}

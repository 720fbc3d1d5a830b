/*
 * Stand-in for the Facebook SDK's LoggingBehavior (app.callbacks.m0 in the minified build; the SDK is not among the
 * app's libraries).
 */
package app.callbacks;

public enum m0_2 {
    REQUESTS, CACHE, APP_EVENTS, DEVELOPER_ERRORS, GRAPH_API_DEBUG_WARNING, GRAPH_API_DEBUG_INFO
}

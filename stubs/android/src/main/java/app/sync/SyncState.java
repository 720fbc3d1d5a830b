/*
 * Stand-in for the Facebook SDK's on-device model as the minified ModelManager names it (the SDK is not among the
 * app's libraries): the state a rule download hands to its task.
 */
package app.sync;

public class SyncState {
}

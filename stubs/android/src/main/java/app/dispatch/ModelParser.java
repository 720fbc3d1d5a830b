/*
 * Stand-in for the Facebook SDK's model weight parser (the SDK is not among the app's libraries); the loader uses
 * the class as its crash-shield key.
 */
package app.dispatch;

public final class ModelParser {
    private ModelParser() {
    }
}

/*
 * Stand-in for the Facebook SDK's MetadataIndexer (the SDK is not among the app's libraries); its class is a
 * crash-shield key.
 */
package processing;

public final class EventProcessor {
    public static final EventProcessor INSTANCE = new EventProcessor();

    private EventProcessor() {
    }
}

/*
 * Stand-in for a Facebook SDK install-tracking task (the SDK is not among the app's libraries): a run does nothing.
 */
package appevents;

public final class SdkInitializer implements Runnable {
    public static final SdkInitializer INSTANCE = new SdkInitializer();

    private SdkInitializer() {
    }

    @Override
    public void run() {
    }
}

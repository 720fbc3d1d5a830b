package app.analytics;

import app.callbacks.AppEventType;
import app.callbacks.IndexListeners;
import app.callbacks.IndexResult;
import app.internal.LogWriter;

/**
 * Stateless listener shared as a single instance; it only logs each sent index.
 */
public final class AppIndexSender implements IndexListeners.Listener {
    public static final AppIndexSender INSTANCE = new AppIndexSender();

    @Override
    public final void onIndexSent(IndexResult indexResult) {
        LogWriter.Companion.log(AppEventType.APP_EVENTS, LogHelper.tag(), "App index sent to FB!");
    }
}

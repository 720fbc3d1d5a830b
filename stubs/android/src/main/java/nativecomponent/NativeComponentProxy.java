/*
 * Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy (Crashlytics is not among the app's libraries):
 * holds the native component once it becomes available.
 */
package nativecomponent;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeComponentProxy {
    public final AtomicReference<NativeComponent> availableComponent = new AtomicReference<>(null);

    public boolean hasCrashDataForSession(String sessionId) {
        NativeComponent component = availableComponent.get();
        return component != null && component.hasCrashDataForSession(sessionId);
    }
}

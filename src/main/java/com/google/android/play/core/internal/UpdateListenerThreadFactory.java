/*
 * Supplies a shared ThreadFactory that names each thread it creates UpdateListenerExecutor, so
 * threads from executors built on it can be recognized.
 */
package com.google.android.play.core.internal;

import java.util.concurrent.ThreadFactory;

public final class UpdateListenerThreadFactory implements ThreadFactory {

    public static final ThreadFactory INSTANCE = new UpdateListenerThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "UpdateListenerExecutor");
    }
}

/*
 * Supplies a shared ThreadFactory that names each thread it creates AssetPackBackgroundExecutor,
 * so these threads are identifiable.
 */
package com.google.android.play.core.internal;

import java.util.concurrent.ThreadFactory;

public final class AssetPackThreadFactory implements ThreadFactory {
    public static final ThreadFactory INSTANCE = new AssetPackThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AssetPackBackgroundExecutor");
    }

}

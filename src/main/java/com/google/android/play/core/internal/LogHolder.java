/*
 * Keeps one static IntHolder, built with value 5, shared process-wide.
 */
package com.google.android.play.core.internal;

import holders.IntHolder;

public final class LogHolder {
    public static final IntHolder sharedLogger = new IntHolder(5);
}

/*
 * Stand-in for Play Core's broadcast dispatch (obfuscated name) that the app's library copy
 * com/google/android/play/core/internal/DispatchRunnable runs; only the members that copy uses.
 */
package com.google.android.play.core.internal;

import android.content.Context;
import android.content.Intent;

public final class IntentHandler {
    public final Context context;
    public final IntentListener intentListener;

    public IntentHandler(Context context, IntentListener intentListener) {
        this.context = context;
        this.intentListener = intentListener;
    }

    public interface IntentListener {
        void onIntent(Context context, Intent intent);
    }
}

/*
 * Stand-in for Google Play services' SafetyNet entry point (play-services-safetynet), which needs Google Play
 * services on the device: its reCAPTCHA task never completes here. It takes the real class's place on the
 * app's classpath and hands out the stand-in client below.
 */
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }
}

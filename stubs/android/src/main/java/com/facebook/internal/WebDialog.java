/*
 * Stand-in for the Facebook SDK's WebDialog (the SDK is not among the app's libraries): a dialog its close button
 * cancels.
 */
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class WebDialog extends Dialog {
    public static final int r = 0;

    public WebDialog(Context context) {
        super(context);
    }
}

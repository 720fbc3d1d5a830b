/*
 * Stand-in for the Facebook SDK's FacebookButtonBase (the SDK is not among the app's libraries), with the minified
 * member names DispatchingClickListener reads: the analytics event name and the two click listeners.
 */
package com.facebook;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class FacebookButtonBase extends Button {
    public static final int n = 0;

    /** Event logged on each click. */
    public final String g_4;
    /** Listener set by the app; wins over the internal one. */
    public View.OnClickListener i;
    /** Internal listener of the button. */
    public View.OnClickListener h;

    public FacebookButtonBase(Context context, String analyticsButtonCreatedEventName) {
        super(context);
        this.g_4 = analyticsButtonCreatedEventName;
    }
}

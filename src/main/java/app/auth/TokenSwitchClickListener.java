/*
 * Dialog click handler that starts a phone number switch with the given token, whichever button
 * was pressed.
 */
package app.auth;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class TokenSwitchClickListener implements DialogInterface.OnClickListener {
    public final BaseAuthFragment owner;
    public final String token;

    public TokenSwitchClickListener(BaseAuthFragment owner, String token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(token, "$token");
        // The loading view is shown before the request starts; the auth observer hides it again on
        // its next emission.
        owner.showLoadingView();
        // Stored on the fragment before the request is sent; the dialog and the button index are
        // not read.
        owner.pendingText = token;
        owner.getAuthViewModel().switchPhoneNumber(token);
    }
}

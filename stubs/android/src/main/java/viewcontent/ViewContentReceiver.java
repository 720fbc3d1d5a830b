/*
 * Stand-in for androidx ViewCompat's content receiving (under an unknown name) that the first commit's library
 * copy inputcontent/ViewCommitContentListener calls; done by the real ViewCompat.
 */
package viewcontent;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ViewContentReceiver {
    /** What the view's receiver left unconsumed, or null when it took everything. */
    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        ContentInfoCompat remaining = ViewCompat.performReceiveContent(view, payload.info);
        return remaining == null ? null : new ContentPayload(remaining);
    }
}

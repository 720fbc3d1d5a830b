/*
 * Stand-in for androidx InputContentInfoCompat (under an unknown name) that the first commit's library copy
 * inputcontent/ViewCommitContentListener reads; only the members that copy calls.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContent {
    public final Impl impl;

    public InputContent(Impl impl) {
        this.impl = impl;
    }

    public interface Impl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        Object getInputContentInfo();

        void requestPermission();
    }
}

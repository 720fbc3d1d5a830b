/*
 * Bridges the input method commitContent path to the view's receive-content API. On API 25 and
 * later, when the read-permission flag is set, it first requests URI permission. If that succeeds,
 * it copies the extras and adds the platform InputContentInfo under a fixed key; otherwise the
 * extras pass through unchanged. The content URI becomes a single ClipData item tagged as
 * input-method content.
 */
package inputcontent;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Turns content committed by an input method into a ContentInfoCompat and hands it to the view's
 * receiver.
 */
public class ViewCommitContentListener implements InputConnectionCompat.OnCommitContentListener {
    public final View view;

    public ViewCommitContentListener(View view) {
        this.view = view;
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat content, int flags, Bundle bundle) {
        Bundle extras;
        // Both conditions must hold; on older releases, or without the flag, no permission is
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                content.requestPermission();
            }
            catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // Returning false tells the input method the content was not accepted.
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) content.unwrap();
            // Copies the caller's bundle instead of writing into it.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        } else {
            extras = bundle;
        }
        ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(extras);
        // performReceiveContent returns the part left unconsumed, so null means the view handled
        // all of it, which is reported as true.
        return ViewCompat.performReceiveContent(this.view, builder.build()) == null;
    }
}

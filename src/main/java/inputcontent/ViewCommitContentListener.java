package inputcontent;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import viewcontent.ContentPayload;
import viewcontent.ViewContentReceiver;

/**
 * Turns content committed by an input method into a ContentPayload and hands it to the view's
 * receiver.
 */
public class ViewCommitContentListener implements CommitContentListener {
    public final View view;

    public ViewCommitContentListener(View view) {
        this.view = view;
    }

    @Override
    public boolean commitContent(InputContent content, int flags, Bundle bundle) {
        Bundle extras;
        // On API 25+, when bit 1 of flags is set, the URI permission is requested first. If that
        // request fails, the content is rejected with false.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                content.impl.requestPermission();
            }
            catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) content.impl.getInputContentInfo();
            // Copies the caller's bundle instead of changing it, then adds the InputContentInfo
            // under the androidx key.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        } else {
            extras = bundle;
        }
        ClipData clipData = new ClipData(content.impl.getDescription(), new ClipData.Item(content.impl.getContentUri()));
        ContentPayload.Builder builder = Build.VERSION.SDK_INT >= 31 ? new ContentPayload.PlatformBuilder(clipData, 2) : new ContentPayload.CompatBuilder(clipData, 2);
        builder.setLinkUri(content.impl.getLinkUri());
        builder.setExtras(extras);
        // True only when the receiver consumed everything, meaning it returned no leftover
        // payload.
        return ViewContentReceiver.receiveContent(this.view, builder.build()) == null;
    }
}

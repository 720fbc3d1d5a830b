/*
 * Stand-in for androidx InputConnectionCompat's commit-content listener (under an unknown name) that the first
 * commit's library copy inputcontent/ViewCommitContentListener implements; only the member it implements.
 */
package inputcontent;

import android.os.Bundle;

public interface CommitContentListener {
    boolean commitContent(InputContent content, int flags, Bundle opts);
}

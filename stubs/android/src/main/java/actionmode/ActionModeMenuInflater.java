/*
 * Stand-in for the menu inflater (unknown name) that the first commit's library copy
 * actionmode/ActionBarActionMode hands out: appcompat's SupportMenuInflater.
 */
package actionmode;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

public class ActionModeMenuInflater extends SupportMenuInflater {
    public ActionModeMenuInflater(Context context) {
        super(context);
    }
}

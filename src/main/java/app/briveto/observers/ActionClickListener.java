/*
 * Dialog button listener that passes a click on to a fragment, pausing or resuming it by the
 * action code fixed at construction. The dialog and button index given to onClick are ignored.
 */
package app.briveto.observers;

import android.content.DialogInterface;

import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment;

/**
 * Dialog button listener that runs one of two fragment actions, chosen by {@code action}.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MyBriveToFragment fragment;

    public ActionClickListener(MyBriveToFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only 0 pauses; every other action value, including negatives, resumes.
        switch (this.action) {
            case 0:
                fragment.pauseBriveTo();
                return;
            default:
                fragment.resumeBriveTo();
                return;
        }
    }
}

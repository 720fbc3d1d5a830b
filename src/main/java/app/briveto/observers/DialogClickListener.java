/*
 * Dialog button listener whose behaviour is fixed by an integer kind. Three shared instances cover
 * kinds 0, 1 and 2, and the dialog is dismissed only for kinds outside 0 and 1.
 */
package app.briveto.observers;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public static final DialogClickListener DO_NOTHING = new DialogClickListener(0);
    public static final DialogClickListener OPEN_SETTINGS = new DialogClickListener(1);
    public static final DialogClickListener DISMISS = new DialogClickListener(2);

    public DialogClickListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kinds 0 and 1 leave the dialog as it is.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}

package com.miveza.briveto.app.dialogs

import android.content.DialogInterface

/**
 * "Cancel" of a confirmation dialog: closes it and does nothing else.
 */
class DialogDismissListener private constructor() : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    companion object {
        @JvmField
        val DISMISS = DialogDismissListener()
    }
}

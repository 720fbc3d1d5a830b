package com.miveza.briveto.app.full_name

import app.ui.fullname.FullNameClickListener

class FullNameRetryAction(private val fragment: FullNameFragment) : () -> Unit {

    /**
     * Sends the name again, as the save button does.
     */
    override fun invoke() {
        // Passes a null view, so the save path must not depend on the view it gets.
        FullNameClickListener(fragment, 0).onClick(null)
    }
}

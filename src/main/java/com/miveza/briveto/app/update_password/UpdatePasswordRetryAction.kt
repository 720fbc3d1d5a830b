package com.miveza.briveto.app.update_password

import app.updatepassword.UpdatePasswordClickListener

class UpdatePasswordRetryAction(private val fragment: UpdatePasswordFragment) : () -> Unit {

    /**
     * Checks and sends the form again, as the save button does.
     */
    override fun invoke() {
        // The listener gets a null view, so it must not use it.
        UpdatePasswordClickListener(fragment, 0).onClick(null)
    }
}

package com.miveza.briveto.app.update_password

import androidx.navigation.fragment.findNavController

/**
 * Runs when the "password updated" sheet has finished: back to the previous screen.
 */
class PasswordUpdatedDialogCallback(private val fragment: UpdatePasswordFragment) : () -> Unit {

    override fun invoke() {
        // With nothing to pop, this does nothing and the screen stays.
        fragment.findNavController().popBackStack()
    }
}

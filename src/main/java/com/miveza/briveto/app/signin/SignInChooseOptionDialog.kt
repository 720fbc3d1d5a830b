/*
 * Builds the dialog in onCreateDialog, so the DialogFragment can recreate it after a configuration
 * change. navigate shows it under a host fragment.
 */
package com.miveza.briveto.app.signin

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.miveza.briveto.R
import com.miveza.briveto.app.MainActivity

/**
 * Sign-in option offered by the WhatsApp icon: contact support on WhatsApp, or cancel.
 */
class SignInChooseOptionDialog : DialogFragment() {

    /**
     * The positive button casts the host activity to MainActivity, so this dialog works only
     * inside that activity. Cancel has no listener and just closes the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.Contact_us_on_WhatsApp)
            .setPositiveButton(R.string.WhatsApp) { _, _ -> (requireActivity() as MainActivity).openWhatsApp() }
            .setNegativeButton(R.string.Cancel, null)
            .create()

    fun navigate(fragment: Fragment) {
        // Using the host's child manager ties the dialog to that fragment. The tag lets it be
        // found again with findFragmentByTag.
        show(fragment.childFragmentManager, "SignInChooseOptionDialog")
    }
}

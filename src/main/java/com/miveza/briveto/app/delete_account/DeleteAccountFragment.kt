/*
 * Runs the delete-account confirmation screen. The Save button is enabled and tinted red only
 * while the typed text matches the confirmation word; otherwise it is disabled and tinted light
 * blue. Clicks on the end icon, the start icon and Save all go to DeleteAccountClickListener, with
 * codes 0, 1 and 2 and this fragment. The DeleteAccountViewModel response LiveData is passed to
 * FragmentObserver, which also gets this fragment.
 */
package com.miveza.briveto.app.delete_account

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.miveza.briveto.R
import app.databinding.FragmentDeleteAccountBinding
import app.fragment.handlers.DeleteAccountClickListener
import app.fragment.handlers.FragmentObserver
import app.fragment.handlers.DeleteAccountBaseFragment
import app.prefs.PrefsStoreImpl

class DeleteAccountFragment : DeleteAccountBaseFragment<FragmentDeleteAccountBinding>(
    FragmentDeleteAccountBinding::inflate
) {
    val viewModel by viewModels<DeleteAccountViewModel>()
    lateinit var helper: PrefsStoreImpl

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivIconEnd.setOnClickListener(DeleteAccountClickListener(this, 0))
        binding.etConfirmDelete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The start icon shows whenever the field holds any text, even text that is only
                // spaces.
                if (s.toString() != "") {
                    binding.ivIconStart.visibility = View.VISIBLE
                } else {
                    binding.ivIconStart.visibility = View.GONE
                }
                // The English word is checked without case, so "Delete" or "DELETE" pass. The
                // escaped literal must match exactly. Nothing is trimmed, so "delete " with a
                // trailing space fails.
                if ((s.toString().lowercase() == "delete") || (s.toString() == "\u062d\u0630\u0641")) {
                    binding.btnSave.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red_fb
                        )
                    )
                    binding.btnSave.isEnabled = true
                } else {
                    binding.btnSave.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.light_blue_white
                        )
                    )
                    binding.btnSave.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.ivIconStart.setOnClickListener(DeleteAccountClickListener(this, 1))

        binding.btnSave.setOnClickListener(DeleteAccountClickListener(this, 2))

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view registers one fresh observer. LiveData then hands it the last stored
        // response again.
        viewModel.deleteAccountResponse
            .observe(viewLifecycleOwner, FragmentObserver(this))
    }
}

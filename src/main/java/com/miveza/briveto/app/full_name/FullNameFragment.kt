/*
 * Sets up the full-name screen once its view exists. Save and back share one click-listener class,
 * told apart by an index (0 for btnSave, 1 for ivToolbarBack). The update result from the view
 * model is observed for as long as the view lives.
 */
package com.miveza.briveto.app.full_name

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.FragmentUpdateFullNameBinding
import app.fragment.handlers.FragmentObserver
import app.prefs.PrefsStoreImpl
import app.ui.fullname.FullNameClickListener
import app.ui.fullname.FullNameBaseFragment

/**
 * Changes the user's full name: Save sends the trimmed name, the result goes back to the screen
 * before.
 */
class FullNameFragment : FullNameBaseFragment<FragmentUpdateFullNameBinding>(FragmentUpdateFullNameBinding::inflate) {

    /**
     * FullNameSaveUserAction writes the user JSON returned with the new name through this store.
     */
    lateinit var helper: PrefsStoreImpl
    val viewModel: FullNameViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSave.setOnClickListener(FullNameClickListener(this, 0))
        binding.ivToolbarBack.setOnClickListener(FullNameClickListener(this, 1))
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. LiveData
        // gives its latest value to a newly attached observer, so a result set while the view was
        // gone arrives on return.
        viewModel.updateUsernameResponse.observe(viewLifecycleOwner, FragmentObserver(this))
    }
}

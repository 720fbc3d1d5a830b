/*
 * Wires the password form to its view model: the save button and back icon share one
 * click-listener class, each password field gets its own text watcher, and updatePasswordResponse
 * results go to a FragmentObserver.
 */
package com.miveza.briveto.app.update_password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.fragment.handlers.FragmentObserver
import updatepassword.FirstPasswordWatcher
import updatepassword.SecondPasswordWatcher
import app.updatepassword.UpdatePasswordBaseFragment
import app.updatepassword.UpdatePasswordClickListener
import app.databinding.FragmentUpdatePasswordBinding

class UpdatePasswordFragment : UpdatePasswordBaseFragment<FragmentUpdatePasswordBinding>(
    UpdatePasswordBindingInflater
) {

    /**
     * The viewModels() delegate scopes this model to the fragment, so it is created on first
     * access and is kept across configuration changes.
     */
    val viewModel: UpdatePasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)

        // The second argument selects which action the listener performs.
        binding.saveButton.setOnClickListener(UpdatePasswordClickListener(this, 0))
        binding.backIcon.setOnClickListener(UpdatePasswordClickListener(this, 1))

        binding.newPasswordEditText.addTextChangedListener(FirstPasswordWatcher(this))
        binding.retypePasswordEditText.addTextChangedListener(SecondPasswordWatcher(this))

        // The view lifecycle owner removes the observer when the view is destroyed, so a recreated
        // view does not stack a second observer.
        viewModel.updatePasswordResponse.observe(
            getViewLifecycleOwner(),
            FragmentObserver(this)
        )

    }
}

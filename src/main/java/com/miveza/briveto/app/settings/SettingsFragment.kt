/*
 * Builds the settings screen. When the view is created, it runs a blocking startup block, reads
 * the stored user status once to choose which sections are visible, shows the saved language name,
 * and wires each row to a SettingsClickListener told apart by an index. Logout goes through
 * SettingsRetryAction, and a FragmentObserver observes the view model's logout result for the
 * view's lifecycle. Window insets are handled by installing an InsetsPaddingListener on the root
 * view.
 */
package com.miveza.briveto.app.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import app.auth.InsetsPaddingListener
import com.miveza.briveto.App
import com.miveza.briveto.R
import app.databinding.FragmentSettingsBinding
import app.fragment.handlers.FragmentObserver
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref.IntRef
import app.prefs.PrefsStoreImpl
import settingsui.SettingsBaseFragment
import settingsui.SettingsClickListener
import settingsui.SettingsStartupBlock

class SettingsFragment :
    SettingsBaseFragment<FragmentSettingsBinding>(
        SettingsBindingInflater
    ) {
    /**
     * Filled by injection before use; reading it earlier throws, since it is lateinit.
     */
    @Inject
    lateinit var prefsStoreImpl: PrefsStoreImpl
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and its
     * logoutLiveData outlives any single view.
     */
    val viewModel: SettingsViewModel by viewModels()

    override fun applyWindowInsets(offsetPadding: Int, offsetMargin: Int) {
        // IntRef gives the listener mutable integer holders; both start at 0.
        val posTop = IntRef()
        val posBottom = IntRef()
        ViewCompat.setOnApplyWindowInsetsListener(
            rootView!!,
            InsetsPaddingListener(posBottom, posTop, 1)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        runBlocking(block = SettingsStartupBlock(this))

        // runBlocking with first() waits on the calling thread for the first status the flow
        // emits; later changes are not picked up by this screen.
        val userStatus = runBlocking {
            prefsStoreImpl.getUserStatus().first()
        }
        // Status 3 shows only the app configurations row; any other value hides it and shows the
        // account, subscription and phone rows instead.
        if (userStatus == 3) {
            binding.clAppConfigurations.visibility = View.VISIBLE
            binding.clMyAccount.visibility = View.GONE
            binding.clMySubscription.visibility = View.GONE
            binding.tvPhoneNumber.visibility = View.GONE
        } else {
            binding.clAppConfigurations.visibility = View.GONE
            binding.clMyAccount.visibility = View.VISIBLE
            binding.clMySubscription.visibility = View.VISIBLE
            binding.tvPhoneNumber.visibility = View.VISIBLE
        }

        // Missing or unrecognised language values fall back to English, as does the "EN" default.
        when (App.instance.getValue("language", "EN")) {
            "EN", "en" -> binding.tvSelectedLanguage.text = getString(
                R.string.english
            )

            "AR", "ar" -> binding.tvSelectedLanguage.text = getString(
                R.string.arabic
            )

            else -> binding.tvSelectedLanguage.text = getString(
                R.string.english
            )
        }

        // The integer selects which action the shared listener class performs; each row gets its
        // own index, from 0 to 7.
        binding.clLanguages.setOnClickListener(SettingsClickListener(this, 0))
        binding.clMyAccount.setOnClickListener(SettingsClickListener(this, 1))
        binding.clFaq.setOnClickListener(SettingsClickListener(this, 2))
        binding.clExplorePlans.setOnClickListener(SettingsClickListener(this, 3))
        binding.clPhoneNumber.setOnClickListener(SettingsClickListener(this, 4))
        binding.clHelpCenter.setOnClickListener(SettingsClickListener(this, 5))
        binding.tvName.setOnClickListener(SettingsClickListener(this, 6))
        binding.clAppConfigurations.setOnClickListener(SettingsClickListener(this, 7))
        // Logout asks the server first; its answer brings the confirmation (FragmentObserver case 8).
        binding.tvLogout.setOnClickListener { SettingsRetryAction(this).invoke() }
        viewModel.logoutLiveData.observe(
            viewLifecycleOwner,
            FragmentObserver(
                this
            )
        )
        // A safe call is used because the binding exposes tvVersion as nullable.
        binding.tvVersion?.text = getString(
            R.string.Version_s, "1.011.045"
        )
    }
}

/*
 * Retry for a failed logout: shows the loading view, then asks for logout again.
 */
package com.miveza.briveto.app.settings

class SettingsRetryAction(private val fragment: SettingsFragment) : () -> Unit {

    /**
     * Sends the logout request again.
     */
    override fun invoke() {
        fragment.showLoadingView()
        fragment.viewModel.logout()
    }
}

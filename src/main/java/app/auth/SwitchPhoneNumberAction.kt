/*
 * Zero-argument function object that starts a phone-number switch through the fragment's view
 * model.
 */
package app.auth

class SwitchPhoneNumberAction(private val fragment: BaseAuthFragment<*>) :
    () -> Unit {

    override fun invoke() {
        // Throws before the loading view is shown when no pending text is set.
        val tokenKey = fragment.pendingText ?: throw UninitializedPropertyAccessException("token")
        fragment.showLoadingView()
        fragment.pendingText = tokenKey
        fragment.authViewModel.switchPhoneNumber(tokenKey)
    }
}

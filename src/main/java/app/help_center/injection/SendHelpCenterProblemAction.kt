/*
 * A callable action that reads the fragment's help-center request, shows the loading view, then
 * passes the request to the view model.
 */
package app.help_center.injection

import com.miveza.briveto.app.help_center.HelpCenterFragment

class SendHelpCenterProblemAction(private val fragment: HelpCenterFragment): () -> Unit {
    override fun invoke() {
        val request = fragment.helpCenterRequest
        fragment.showLoadingView()
        fragment.viewModel.sendHelpCenterProblem(request)
    }
}

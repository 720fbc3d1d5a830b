/*
 * Sends a help-center problem by passing the request unchanged to the UserRepository's apiHelper,
 * with no safeApiCall wrapping.
 */
package app.repository

import com.miveza.briveto.data.models.remote.request.HelpCenterRequest

suspend
fun UserRepository.sendHelpCenterProblem(sendHelpCenterProblemRequest:
        HelpCenterRequest) = this.apiHelper.sendHelpCenterProblem(sendHelpCenterProblemRequest)

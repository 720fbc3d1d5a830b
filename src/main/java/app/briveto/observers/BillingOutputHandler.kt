/*
 * Loads the stored user-info JSON from the fragment's prefsStore, parses it with Gson, and applies
 * the first subscription's phone number, plan type and suspend flag to the fragment. A suspended
 * subscription shows the resume menu, any other shows the suspend menu. Plan type 3 sets
 * initialLoad to false, any other value sets it to true.
 */
package app.briveto.observers

import com.google.gson.Gson
import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment
import com.miveza.briveto.data.models.remote.response.UserInfoResponse
import kotlinx.coroutines.flow.first

class BillingOutputHandler(private val fragment: MyBriveToFragment) {

    suspend fun handleBillingOutput() {
        val gson = Gson()
        // first() suspends until the flow's first value arrives and then stops collecting, so this
        // reads the stored value once.
        val userInfoData = fragment.prefsStore.getUserInfo().first()
        val userInfo =  gson.fromJson(userInfoData, UserInfoResponse::class.java)
        fragment.userInfoResponse = userInfo
        fragment.binding.linkText.text =  fragment.userInfoResponse.subscriptions?.get(0)?.phoneNumbers?.phoneNumber
        fragment.planType =  fragment.userInfoResponse.subscriptions?.get(0)?.plan?.planType?.planTypeId!!
        if ( fragment.userInfoResponse.subscriptions!![0].isSuspend) {
            fragment.showResumeMenu()
        } else {
           fragment.showSuspendMenu()
        }

        if (fragment.planType == 3) {
            fragment.initialLoad = false
        } else {
            fragment.initialLoad = true
        }
    }
}

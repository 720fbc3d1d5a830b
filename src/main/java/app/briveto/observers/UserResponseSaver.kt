/*
 * Writes an already serialized user response into the fragment's prefsStore, suspending while
 * setUserInfo runs; BillingOutputHandler reads that store back through getUserInfo.
 */
package app.briveto.observers

import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment

class UserResponseSaver(private val fragment: MyBriveToFragment, private val serializedUserResponse: String) {

    suspend fun saveUserResponse() {
        fragment.prefsStore.setUserInfo(serializedUserResponse)
    }
}

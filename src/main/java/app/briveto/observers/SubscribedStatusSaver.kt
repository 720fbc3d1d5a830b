/*
 * Stores user status 2 through the fragment's prefsStore, from within a coroutine.
 */
package app.briveto.observers

import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment

class SubscribedStatusSaver (private val fragment: MyBriveToFragment) {

    suspend fun save() = fragment.prefsStore.setUserStatus(2)
}

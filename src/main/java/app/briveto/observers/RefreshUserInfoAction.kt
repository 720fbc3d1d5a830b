/*
 * A zero-argument callback that delegates to the fragment's refreshUserInfo when invoked.
 */
package app.briveto.observers

import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment

class RefreshUserInfoAction(private val fragment: MyBriveToFragment) : () -> Unit {

    override fun invoke() {
        fragment.refreshUserInfo()
    }
}

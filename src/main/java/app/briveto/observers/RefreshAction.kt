package app.briveto.observers

import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment

/**
 * Despite its name, this pauses the virtual number.
 */
class RefreshAction(private val fragment: MyBriveToFragment):(()-> Unit) {

    override fun invoke() {
        fragment.pauseBriveTo()
    }
}

/*
 * Callable action that simply forwards to the fragment's pauseBriveTo when invoked.
 */
package app.briveto.observers

import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment

class PauseBriveToAction(private val fragment: MyBriveToFragment):(()-> Unit) {

    override fun invoke() {
        fragment.pauseBriveTo()
    }
}

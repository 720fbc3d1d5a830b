package util

import android.os.Parcelable
import com.miveza.briveto.app.my_virtual_number.MyBriveToFragment

/**
 * Puts the options list back at the scroll position saved when the screen was left.
 */
class ScrollRestoreRunnable(private val fragment: MyBriveToFragment, private val state: Parcelable) :
    Runnable {

    override fun run() {
        // Does nothing while the list has no layout manager.
        fragment.binding.itemList.layoutManager?.onRestoreInstanceState(state)
    }
}

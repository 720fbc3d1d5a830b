/*
 * Keeps the item list's scroll state, written in onPause and restored in onViewCreated.
 */
package com.miveza.briveto.app.my_virtual_number

import android.os.Parcelable
import androidx.lifecycle.ViewModel

// RecyclerViewState surviving configuration change.
class MyBriveToViewModel : ViewModel() {
    var recylerViewState: Parcelable? = null
}

/*
 * A ViewModel with no state or methods of its own.
 */
package com.miveza.briveto.app.inapp

import androidx.lifecycle.ViewModel

class InAppViewModel: ViewModel() {


}

/*
 * Pairs image and text ids with an optional styled subtitle that stays settable after
 * construction.
 */
package com.miveza.briveto.data.models.local

import android.text.SpannableString

data class MyBriveToObject(val itemId : Int, val imageId : Int, val textId : Int, var subtitle : SpannableString? = null)

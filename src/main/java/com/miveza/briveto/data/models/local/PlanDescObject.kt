/*
 * Wraps one string resource id, and @StringRes lets lint flag ids that are not string resources.
 */
package com.miveza.briveto.data.models.local

import androidx.annotation.StringRes

data class PlanDescObject(@StringRes val descriptionResId : Int)

/*
 * Groups the image, title and subtitle resource ids with a boldIndex integer for one onboarding
 * item.
 */
package com.miveza.briveto.data.models.local

data class OnBoardingItem(val imageRes : Int,
                          val titleRes : Int,
                          val subtitleRes : Int,
                          val boldIndex : Int
)

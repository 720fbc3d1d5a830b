package app.auth

import android.content.Context
import android.util.TypedValue

/**
 * Converts density-independent pixels to pixels for the screen of the given context.
 */
class DisplayUtils {

	/**
	 * The result is truncated, not rounded: at density 2.625, 10 dp is 26.25 and gives 26 px.
	 */
	fun dpToPx(context: Context, dp: Int): Int =
			TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}

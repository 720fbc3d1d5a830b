/*
 * A text span that runs a supplied action when tapped. When underlineText is false it skips the
 * default link styling and only clears the underline.
 */
package app.billing

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ActionClickableSpan(private val onClickAction: () -> Unit, private val underlineText: Boolean) :
    ClickableSpan() {
    override fun onClick(widget: View) = onClickAction.invoke()

    override fun updateDrawState(ds: TextPaint) {
        if (underlineText) super.updateDrawState(ds) else ds.isUnderlineText = false
    }
}

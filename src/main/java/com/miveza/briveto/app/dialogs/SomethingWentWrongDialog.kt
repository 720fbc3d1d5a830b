package com.miveza.briveto.app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.miveza.briveto.R

/**
 * Error dialog of every screen: a title (hidden when there is none), a message and a Retry button
 * that closes the dialog and runs the retry action.
 */
class SomethingWentWrongDialog(
    private val retryClickListener: () -> Unit,
    private val title: String?,
    private val message: String?
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_something_went_wrong, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With !!, a layout without tv_title fails here at once with a NullPointerException.
        val titleView = view.findViewById<TextView>(R.id.tv_title)!!
        titleView.text = title
        // Both null and "" hide the title, and the text is still set.
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The message view is never hidden, so a null message shows as empty text.
        view.findViewById<TextView>(R.id.tv_desc)!!.text = message
        view.findViewById<View>(R.id.btn_try_again)!!.setOnClickListener {
            // Each tap closes the dialog before the retry runs, whether or not the retry succeeds.
            dismiss()
            retryClickListener()
        }
    }
}

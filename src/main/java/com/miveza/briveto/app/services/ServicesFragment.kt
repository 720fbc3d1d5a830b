/*
 * Shows a wrapped, centred grid of service tiles and a description text with two tappable links.
 * When the view is created, it measures the screen width for the tile adapter and wires a Flexbox
 * layout and the back button. It then finds each link's text in the localized description and
 * wraps that range in a clickable span tied to a fragment-bound listener. Finally it enables link
 * movement so taps reach the spans. The search text and length for each link depend on whether the
 * default locale's language begins with "ar".
 */
package com.miveza.briveto.app.services

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.View
import app.auth.BaseBindingFragment
import app.billing.ActionClickableSpan
import app.callbacks.DispatchingClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.miveza.briveto.R
import com.miveza.briveto.data.models.local.ServiceObject
import app.databinding.FragmentServicesBinding
import servicesui.FaqLinkListener
import servicesui.HelpCenterLinkListener
import servicesui.ServicesAdapter
import java.util.Locale

/**
 * The tiles below name the icon and title arguments iconRes and titleRes.
 */
private fun ServiceObject(iconRes: Int, titleRes: Int) = ServiceObject(imageId = iconRes, textId = titleRes)

class ServicesFragment : BaseBindingFragment<FragmentServicesBinding>(
    ServicesBindingInflater
) {
    // Fixed list of seven tiles, each pairing a drawable with a string resource; the adapter
    // receives them in this order.
    private val services: ArrayList<ServiceObject> = arrayListOf(
        ServiceObject(
            iconRes = R.drawable.ic_telegram,
            titleRes = R.string.Telegram
        ),
        ServiceObject(
            iconRes = R.drawable.ic_tiktok,
            titleRes = R.string.TikTok
        ),
        ServiceObject(
            iconRes = R.drawable.ic_snapchat,
            titleRes = R.string.Snapchat
        ),
        ServiceObject(
            iconRes = R.drawable.ic_imo,
            titleRes = R.string.Imo
        ),
        ServiceObject(
            iconRes = R.drawable.ic_botim,
            titleRes = R.string.Botim
        ),
        ServiceObject(
            iconRes = R.drawable.ic_bigo,
            titleRes = R.string.Bigo
        ),
        ServiceObject(
            iconRes = R.drawable.ic_facebook,
            titleRes = R.string.Facebook
        ),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val metrics = DisplayMetrics()
        // Fills metrics with the display size; only widthPixels is used, and it goes to the
        // adapter along with the tiles.
        requireActivity().windowManager.defaultDisplay.getMetrics(
            metrics
        )
        val width = metrics.widthPixels
        val adapter = ServicesAdapter(
            services,
            width
        )
        // Tiles wrap in rows, centred.
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }
        binding.servicesList.layoutManager = flexboxLayoutManager
        binding.servicesList.adapter = adapter
        binding.backIcon.setOnClickListener(DispatchingClickListener(this))

        // A SpannableString lets click spans be attached to ranges of the localized description
        // before it is set on the view.
        val string = SpannableString(getString(R.string.We_cant_guarantee_the_VN_you_have_selected))
        // Span bounds are the link text's start index plus its length
        val faqStart: Int
        val faqEnd: Int
        // For English, "FAQ" found at index 40 gives a span from 40 to 43, with the end exclusive.
        if (Locale.getDefault().language.startsWith("ar")) {
            faqStart = string.indexOf("\u0627\u0644\u0623\u0633\u0626\u0644\u0629 \u0627\u0644\u0634\u0627\u0626\u0639\u0629")
            faqEnd = faqStart + 15
        } else {
            faqStart = string.indexOf("FAQ")
            faqEnd = faqStart + 3
        }
        val faqListener = FaqLinkListener(this)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
        // edge.
        string.setSpan(
            ActionClickableSpan(faqListener, true),
            faqStart,
            faqEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val helpCenterStart: Int
        val helpCenterEnd: Int
        if (Locale.getDefault().language.startsWith("ar")) {
            helpCenterStart = string.indexOf("\u0645\u0631\u0627\u0633\u0644\u062a\u0646\u0627 \u0645\u0628\u0627\u0634\u0631\u0629")
            helpCenterEnd = helpCenterStart + 15
        } else {
            // "Help Center" is 11 characters, so a match at index 70 spans 70 to 81.
            helpCenterStart = string.indexOf("Help Center")
            helpCenterEnd = helpCenterStart + 11
        }
        val helpCenterListener = HelpCenterLinkListener(this)
        string.setSpan(
            ActionClickableSpan(helpCenterListener, true),
            helpCenterStart,
            helpCenterEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.servicesDescView.text = string
        // Without LinkMovementMethod the TextView would not route touches to the clickable spans;
        // the transparent highlight hides the selection colour on tap.
        binding.servicesDescView.movementMethod = LinkMovementMethod.getInstance()
        binding.servicesDescView.highlightColor = Color.TRANSPARENT
    }
}

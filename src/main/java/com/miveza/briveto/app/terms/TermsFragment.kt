/*
 * Shows the terms page in a WebView with JavaScript, file access and cookies turned off, and picks
 * the page URL from the device's default language. The toolbar back icon sends its clicks to a
 * DispatchingClickListener bound to this fragment.
 */
package com.miveza.briveto.app.terms

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.fragment.app.activityViewModels
import app.auth.BaseBindingFragment
import app.callbacks.DispatchingClickListener
import com.miveza.briveto.app.settings.SettingsViewModel
import app.databinding.FragmentTermsBinding
import java.util.Locale
import webview.TermsWebViewClient

class TermsFragment : BaseBindingFragment<FragmentTermsBinding>(TermsBindingInflater) {

    private val viewModel: SettingsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        binding.termsAndConditionsWebView.apply {
            settings.javaScriptEnabled = false
            settings.allowFileAccess = false
            // CookieManager is a process-wide singleton, so this setting applies to every WebView
            // in the app, not only this one.
            CookieManager.getInstance().setAcceptCookie(false)
            webViewClient = TermsWebViewClient(this@TermsFragment)
            val lang = Locale.getDefault().language
            // The check is a prefix match on the language code, so an Arabic default locale such
            // as "ar" loads the Arabic page and every other language loads the default URL.
            if (lang.startsWith("ar"))
                loadUrl("https://policy.example/terms-ar.html")
            else
                loadUrl("https://policy.example")
        }
        binding.ivToolbarBack.setOnClickListener(DispatchingClickListener(this))
    }
}

package webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.miveza.briveto.app.terms.TermsFragment

/**
 * Keeps links inside the terms WebView and hides the loading view once a page has loaded.
 */
class TermsWebViewClient(private val fragment: TermsFragment) : WebViewClient() {

    /**
     * false lets the WebView load every link itself instead of passing it to another app.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.hideLoadingView()
    }
}

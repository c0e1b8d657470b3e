/*
 * Routes each WebView callback by the mode fixed at construction, while the superclass is always
 * built with 0. Mode 0 answers script requests checked against "mraid.js" with the config's
 * simpleHtml text. Mode 1 requires the config to also be a PageState and keeps its pageLoaded flag
 * in step with page loads. Any other mode keeps BaseWebClient's behaviour for every callback.
 */
package ad.views

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.wrapper.TypedHolder
import java.io.ByteArrayInputStream
import kotlin.text.x_2

/**
 * Mode 0 serves mraid.js from the web view's own script; mode 1 hands page events to [TypedHolder].
 */
open class SwitchingWebViewClient(
    val webView: OmidAdSessionConfig,
    val mode: Int
) : BaseWebClient(webView, 0) {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return when (mode) {
            // A new TypedHolder built with 2 is made on each call, and its loadUrl result tells
            // the WebView whether to skip the load.
            1 -> TypedHolder(webView as PageState, 2).loadUrl(url)
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (mode) {
            // In mode 1 the base start handling is skipped entirely.
            1 -> (webView as PageState).pageLoaded = false
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            1 -> {
                // Base handling runs first, so bindWith sees the page after BaseWebClient has
                // processed it.
                super.onPageFinished(view, url)
                TypedHolder(webView as PageState, 2).bindWith()
            }
            else -> super.onPageFinished(view, url)
        }
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        return when (mode) {
            // Null lets the WebView fetch the resource itself, so this older URL-string overload
            // never intercepts in mode 0.
            0 -> null
            else -> super.shouldInterceptRequest(view, url)
        }
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return when (mode) {
            0 -> {
                val url = request?.url?.toString()
                if (url != null && x_2.i(url, "mraid.js", false)) {
                    // The same charset encodes the bytes and names the encoding, so they always
                    // agree. The cast throws if simpleHtml is null or not a String.
                    val charset = TextEncodings.charset
                    WebResourceResponse(
                        "text/javascript",
                        charset.name(),
                        ByteArrayInputStream((webView.simpleHtml as String).toByteArray(charset))
                    )
                } else {
                    // Any other request in mode 0 loads normally.
                    null
                }
            }
            else -> super.shouldInterceptRequest(view, request)
        }
    }
}

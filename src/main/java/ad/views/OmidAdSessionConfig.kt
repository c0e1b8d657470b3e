package ad.views

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

/** The ad SDK's web view: the script it serves as mraid.js and the commands the controller sends it. */
open class OmidAdSessionConfig(context: Context) : WebView(context) {
    /** The mraid script served to the page. */
    @JvmField var simpleHtml: Any? = ""

    /** Runs the script in the page. */
    fun injectJs(js: String) {
        evaluateJavascript(js, null)
    }

    /** Shows or hides the view as the message's "visible" says. */
    fun setVisible(message: SettingsProvider) {
        visibility = if (message.params.json.optBoolean("visible")) View.VISIBLE else View.INVISIBLE
    }

    /** Moves and sizes the view to the message's x, y, width and height, in pixels. */
    fun setBounds(message: SettingsProvider) {
        val json = message.params.json
        val params = (layoutParams as? FrameLayout.LayoutParams)
            ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(json.optInt("x"), json.optInt("y"), 0, 0)
        params.width = json.optInt("width")
        params.height = json.optInt("height")
        layoutParams = params
    }

    companion object {
        /** A transparent view lets the content under it show through; otherwise it is white. */
        @JvmStatic
        fun setTransparent(webView: OmidAdSessionConfig, transparent: Boolean) {
            webView.setBackgroundColor(if (transparent) Color.TRANSPARENT else Color.WHITE)
        }
    }
}

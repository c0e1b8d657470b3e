/*
 * Works as a no-argument function, so it can be handed on as a callback. Each invoke reads its
 * values from the SettingsProvider at that moment and applies them to the OmidAdSessionConfig.
 */
package ad.views

/**
 * Applies one of the web view's settings, chosen by [actionId].
 */
class WebViewAction(
    val webView: OmidAdSessionConfig,
    val settings: SettingsProvider,
    val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                val customJS = settings.params.getString("custom_js")
                webView.injectJs(customJS)
            }
            1 -> webView.setVisible(settings)
            2 -> webView.setBounds(settings)
            else -> {
                val transparent = settings.params.getBoolean("transparent")
                OmidAdSessionConfig.setTransparent(webView, transparent)
            }
        }
    }
}

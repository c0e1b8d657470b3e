package ad.views

import android.content.Context

/** An ad's web view: its module, ad session, size and where a click should lead. */
open class PageState(context: Context) : OmidAdSessionConfig(context) {
    /** The container the web view sits in. */
    class Container(@JvmField val containerId: Int)

    @JvmField var moduleInitialized = false
    @JvmField var pageLoaded = false
    @JvmField var adSessionId: String = ""
    @JvmField var info: JsonPayload = JsonPayload()
    @JvmField var currentWidth = 0
    @JvmField var currentHeight = 0
    @JvmField var parentContainer: Container? = null

    /** Whether the page exchanges messages with the controller, and whether its init script went out. */
    @JvmField var enableMessages = false
    @JvmField var initSent = false
    /** Key the page's messages are signed with. */
    @JvmField var messageKey: String = ""
    @JvmField var adcModuleId = 0

    /** Runs a script of the controller's module in the page. */
    fun sendJsFunction(js: String) {
        evaluateJavascript(js, null)
    }

    /** The click-through URL the ad recorded, used instead of the URL the page asks for. */
    @JvmField var clickOverride: String? = null

    @JvmField var adUnitId: String = ""

    fun adId(): String = adUnitId

    companion object {
        @JvmStatic
        fun redirectUrl(page: PageState): String? = page.clickOverride
    }
}

package sdk

import android.content.Context
import logo.DrawableLogo
import logo.LottieLogo
import logo.MissingLogo

/** What the first-open screens read from the SDK setup: the splash logo and the response mapper. */
object SdkContext {
    /** Set by the splash screen once the remote config fetch is under way. */
    @JvmField
    var responseMapper: Function0<*>? = null

    /**
     * The splash logo: a raw Lottie animation named [animationName], else a drawable named
     * [imageName], else none.
     */
    @JvmStatic
    fun resolveLogo(context: Context, animationName: String, imageName: String): Any {
        val rawId = context.resources.getIdentifier(animationName, "raw", context.packageName)
        if (rawId != 0) return LottieLogo(rawId)
        val drawableId = context.resources.getIdentifier(imageName, "drawable", context.packageName)
        if (drawableId != 0) return DrawableLogo(drawableId)
        return MissingLogo
    }
}

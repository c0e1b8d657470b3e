package app.ads.bridge

import android.os.Build
import android.webkit.WebView
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/** WebView support-library features that web messages rely on. */
object MessageFeatures {
    /** Message payloads that may be array buffers as well as strings. */
    @JvmField
    val payload = Feature("WEB_MESSAGE_ARRAY_BUFFER")

    /** A feature is supported when the installed WebView's support-library glue lists it. */
    class Feature(val name: String) {
        fun isSupported(): Boolean = name in webViewFeatures
    }

    /** The installed WebView's support-library glue factory; null when the WebView has none. */
    @JvmStatic
    val glueFactory: WebViewProviderFactoryBoundaryInterface? by lazy {
        runCatching {
            val loader = if (Build.VERSION.SDK_INT >= 28) {
                WebView.getWebViewClassLoader()
            } else {
                val provider = Class.forName("android.webkit.WebViewFactory").getDeclaredMethod("getProvider")
                    .apply { isAccessible = true }.invoke(null)
                provider!!.javaClass.classLoader
            }
            val create = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
                .getDeclaredMethod("createWebViewProviderFactory", InvocationHandler::class.java)
            // The glue asks this side which features it supports.
            val libraryInfo = InvocationHandler { _, method, _ ->
                if (method.name == "getSupportedFeatures") {
                    arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER", "GET_VARIATIONS_HEADER")
                } else {
                    null
                }
            }
            Proxy.newProxyInstance(
                MessageFeatures::class.java.classLoader,
                arrayOf(WebViewProviderFactoryBoundaryInterface::class.java),
                create.invoke(null, libraryInfo) as InvocationHandler,
            ) as WebViewProviderFactoryBoundaryInterface
        }.getOrNull()
    }

    /** The features the WebView glue declares; none when the WebView has no glue. */
    private val webViewFeatures: Set<String> by lazy {
        runCatching { glueFactory?.supportedFeatures?.toSet() }.getOrNull() ?: emptySet()
    }
}

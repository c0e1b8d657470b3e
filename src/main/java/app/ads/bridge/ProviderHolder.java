/*
 * Wraps the WebView glue's invocation handlers in proxies of the support-library boundary
 * interfaces. Both factory methods fetch the glue through MessageFeatures.getGlueFactory, which
 * resolves it lazily, and throw Features.unsupported() when the installed WebView has none.
 */
package app.ads.bridge;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/** The WebView support library's provider factory: hands the app's calls to the WebView's glue. */
public final class ProviderHolder {
    public static final Factory factory = new Factory();

    private ProviderHolder() {
    }

    public static final class Factory {
        /** The glue's provider of [webView]. */
        public WebViewProviderBoundaryInterface createWebView(WebView webView) {
            return (WebViewProviderBoundaryInterface) asBoundary(WebViewProviderBoundaryInterface.class,
                    glue().createWebView(webView));
        }

        /** The glue's static calls. */
        public StaticsBoundaryInterface getStatics() {
            return (StaticsBoundaryInterface) asBoundary(StaticsBoundaryInterface.class, glue().getStatics());
        }

        private static WebViewProviderFactoryBoundaryInterface glue() {
            WebViewProviderFactoryBoundaryInterface glue = MessageFeatures.getGlueFactory();
            // A null glue makes every factory call fail with the same unsupported-operation error
            // instead of a null pointer.
            if (glue == null) {
                throw Features.unsupported();
            }
            return glue;
        }

        private static Object asBoundary(Class<?> type, InvocationHandler handler) {
            // The proxy implements just the requested interface and forwards each call to handler,
            // which is why callers can cast the result to that type.
            return Proxy.newProxyInstance(ProviderHolder.class.getClassLoader(), new Class<?>[]{type}, handler);
        }
    }
}

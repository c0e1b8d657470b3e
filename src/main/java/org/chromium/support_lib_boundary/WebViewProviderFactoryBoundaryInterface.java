// Boundary interface of the WebView support library (androidx.webkit is not served here): the
// calls the app makes across the boundary, with the same names and shapes.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    /** The glue's provider for one web view (a WebViewProviderBoundaryInterface). */
    InvocationHandler createWebView(WebView webview);

    /** The glue's static calls (a StaticsBoundaryInterface). */
    InvocationHandler getStatics();
}

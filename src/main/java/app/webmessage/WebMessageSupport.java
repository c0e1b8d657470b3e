/*
 * Static entry points for WebView messaging features. Each one first checks that its feature is
 * supported and otherwise throws the exception from Features.unsupported. A supported call wraps
 * the WebView's provider and invokes the matching boundary method on it. Adding a listener turns
 * the origin set into a String array and wraps the caller's listener in adapter and proxy layers.
 */
package app.webmessage;

import android.net.Uri;
import android.webkit.WebView;

import app.ads.bridge.Features;
import app.ads.bridge.MultiPurposeAdapter;
import app.ads.bridge.ProviderHolder;

import net.ConsentCallback;

import proxy.ProxyHandler;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebMessageSupport {
    public static final int FLAGS = 0;

    static {
        Uri.parse("*");
        Uri.parse("");
    }

    public static void addWebMessageListener(WebView webView, String name, Set set, MessageListener messageListener) {
        // The check comes before any provider lookup, so an unsupported runtime fails without
        // creating a provider.
        if (Features.webMessageListener.isSupported()) {
            ((WebViewProviderBoundaryInterface) createWebViewProvider(webView).target).addWebMessageListener(name, (String[]) set.toArray(new String[0]), new ProxyHandler(new MultiPurposeAdapter(messageListener, 0), 0));
        } else {
            throw Features.unsupported();
        }
    }

    /**
     * A new wrapper around the factory's provider for this WebView is built on every call.
     */
    public static ConsentCallback createWebViewProvider(WebView webView) {
        return new ConsentCallback(ProviderHolder.factory.createWebView(webView), 16);
    }

    public static String getVariationsHeader2() {
        if (Features.variationsHeader.isSupported()) {
            return ProviderHolder.factory.getStatics().getVariationsHeader();
        }
        throw Features.unsupported();
    }

    /**
     * Removal matches by name only, so it must be the name given to addWebMessageListener.
     */
    public static void removeWebMessageListener2(WebView webView, String name) {
        if (Features.webMessageListener.isSupported()) {
            ((WebViewProviderBoundaryInterface) createWebViewProvider(webView).target).removeWebMessageListener(name);
        } else {
            throw Features.unsupported();
        }
    }
}

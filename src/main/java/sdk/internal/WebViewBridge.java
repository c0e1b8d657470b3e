package sdk.internal;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

/** Calls the viewability bridge's JavaScript methods in a web view. */
public final class WebViewBridge {
    public static final WebViewBridge INSTANCE = new WebViewBridge();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runs omidBridge.method(args...) in the view, on the main thread; a missing view is skipped. */
    public void callJsMethod(WebView view, String method, Object[] args) {
        if (view == null) {
            return;
        }
        StringBuilder call = new StringBuilder("javascript: if(window.omidBridge!==undefined){omidBridge.")
                .append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) call.append(',');
            Object arg = args[i];
            call.append(arg instanceof String ? quote((String) arg) : String.valueOf(arg));
        }
        call.append(")}");
        String js = call.toString();
        mainHandler.post(() -> view.loadUrl(js));
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}

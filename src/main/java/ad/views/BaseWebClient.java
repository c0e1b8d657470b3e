package ad.views;

import android.webkit.WebViewClient;

/** The ad SDK's base web view client: the client of one ad web view; [kind] is the variant. */
public class BaseWebClient extends WebViewClient {
    public final OmidAdSessionConfig adWebView;
    public final int kind;

    public BaseWebClient(OmidAdSessionConfig adWebView, int kind) {
        this.adWebView = adWebView;
        this.kind = kind;
    }
}

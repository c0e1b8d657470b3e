package ad.views;

import android.webkit.WebViewClient;

/** The ad SDK's base page client: the web view client of one [PageOwner]; [kind] is the variant. */
public class WebViewClientBase extends WebViewClient {
    public final PageOwner pageOwner;
    public final int kind;

    public WebViewClientBase(PageOwner pageOwner, int kind) {
        this.pageOwner = pageOwner;
        this.kind = kind;
    }
}

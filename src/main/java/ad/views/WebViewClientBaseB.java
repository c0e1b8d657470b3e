package ad.views;

/** The second page client of the ad SDK's web view (a newer Android's variant of [WebViewClientBase]). */
public class WebViewClientBaseB extends WebViewClientBase {
    public WebViewClientBaseB(PageOwner pageOwner, int kind) {
        super(pageOwner, kind);
    }
}

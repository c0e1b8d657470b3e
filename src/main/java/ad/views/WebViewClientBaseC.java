package ad.views;

/** The third page client of the ad SDK's web view (the newest Android's variant of [WebViewClientBaseB]). */
public class WebViewClientBaseC extends WebViewClientBaseB {
    public WebViewClientBaseC(PageOwner pageOwner, int kind) {
        super(pageOwner, kind);
    }
}

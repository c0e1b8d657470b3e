/*
 * WebView client that, when a page finishes loading, builds a CallbackHolder for its owner and
 * invokes it before passing the event on to WebViewClientBaseB's onPageFinished.
 */
package ad.views;

import android.webkit.WebView;

import web.CallbackHolder;

public final class PageLoadClientB extends WebViewClientBaseB {
    public final PageOwner owner;

    public PageLoadClientB(PageOwner owner2) {
        super(owner2, 0);

        this.owner = owner2;
    }

    @Override
    public final void onPageFinished(WebView view, String str) {
        CallbackHolder holder = new CallbackHolder(owner);
        holder.invoke();

        super.onPageFinished(view, str);
    }
}

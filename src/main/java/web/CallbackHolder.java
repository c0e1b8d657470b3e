package web;

import ad.views.PageOwner;

/** The page-finished callback of one ad web view page: invoke() tells the page's owner. */
public final class CallbackHolder {
    public final PageOwner owner;

    public CallbackHolder(PageOwner owner) {
        this.owner = owner;
    }

    public void invoke() {
        owner.onPageLoaded();
    }
}

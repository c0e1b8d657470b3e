package ad.views;

/** The ad SDK's web view page as its page clients see it: told when a page has finished loading. */
public interface PageOwner {
    /** Called once for each page of the view that finished loading. */
    void onPageLoaded();
}

package app.adsize;

import app.common.CoroutineResultsKt;

/** The banner's first size request (BannerLoadCoroutine kind 0). */
public final class PrimaryRequest extends CoroutineResultsKt {
    public static final PrimaryRequest INSTANCE = new PrimaryRequest();

    private PrimaryRequest() {
    }
}

package app.adsize;

import app.common.CoroutineResultsKt;

/** The banner's other size request (BannerLoadCoroutine's other kinds). */
public final class AlternateRequest extends CoroutineResultsKt {
    public static final AlternateRequest INSTANCE = new AlternateRequest();

    private AlternateRequest() {
    }
}

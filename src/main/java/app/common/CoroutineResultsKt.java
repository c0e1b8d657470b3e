package app.common;

import kotlin.ResultKt;

/**
 * A banner size request sent to a BannerHost: PrimaryRequest or AlternateRequest. Also holds the
 * banner coroutines' result check.
 */
public abstract class CoroutineResultsKt {

    /** A resumed coroutine result that carries a failure throws it; any other value passes. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

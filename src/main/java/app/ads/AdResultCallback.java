/*
 * Completes a suspended coroutine from a one-argument callback, with mode deciding how the
 * argument is read. Mode 0 treats it as a loaded AppOpenAd2 and resumes with it as a success. Any
 * other mode treats it as an error message and resumes with a failure that wraps it in an
 * Exception.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

import coroutines.ResultBox;
import appopen.AppOpenAd2;

public final class AdResultCallback implements Function1<Object, Unit> {
    public final int mode;
    public final CancellableContinuation continuation;

    public AdResultCallback(CancellableContinuation continuation, int i) {
        this.mode = i;
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        int i = this.mode;
        CancellableContinuation continuation = this.continuation;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                AppOpenAd2 result = (AppOpenAd2) obj;
                result.getClass();
                // The load's outcome is itself a Result (AppOpenAdLoader returns Result<AppOpenAd2>).
                if (continuation.isActive()) {
                    // The coroutine is resumed only while it is still active, so a late callback
                    // never completes a continuation that was already resumed or cancelled.
                    continuation.resumeWith(ResultBox.box(result));
                }
                return unit;
            default:
                String errorMessage = (String) obj;
                // This null-checks the message: a null argument throws NullPointerException before
                // the continuation is touched.
                errorMessage.getClass();
                Exception exception = new Exception(errorMessage);
                if (continuation.isActive()) {
                    continuation.resumeWith(ResultBox.box(ResultKt.createFailure(exception)));
                }
                return unit;
        }
    }
}

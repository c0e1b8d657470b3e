package ae;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.ResultKt;

/** Helpers: request accounting of backpressured streams, result unwrapping, the image picker request. */
public final class m_2 {
    private m_2() {
    }

    /** Adds n to the requested amount, capped at Long.MAX_VALUE; returns the amount before. */
    public static long d(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long next = current + n;
            if (next < 0L) {
                next = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(current, next)) {
                return current;
            }
        }
    }

    /** Takes n delivered values off the requested amount; an unbounded amount stays unbounded. */
    public static long o(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long next = current - n;
            if (next < 0L) {
                new IllegalStateException("More produced than requested: " + next).printStackTrace();
                next = 0L;
            }
            if (requested.compareAndSet(current, next)) {
                return next;
            }
        }
    }

    /** Throws the exception a failed result holds. */
    public static void s(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A picker request for images only. */
    public static PickVisualMediaRequest c() {
        return new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build();
    }
}

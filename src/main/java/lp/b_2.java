package lp;

/** Checks on subscriptions and requests. */
public final class b_2 {
    private b_2() {
    }

    /** True when next may become the subscription; a second subscription is cancelled and reported. */
    public static boolean validate(xr.c_2 current, xr.c_2 next) {
        if (next == null) {
            new NullPointerException("next is null").printStackTrace();
            return false;
        }
        if (current != null) {
            next.cancel();
            new IllegalStateException("Subscription already set!").printStackTrace();
            return false;
        }
        return true;
    }

    /** True for a positive request; anything else is reported. */
    public static boolean validate(long n) {
        if (n <= 0) {
            new IllegalArgumentException("n > 0 required but it was " + n).printStackTrace();
            return false;
        }
        return true;
    }
}

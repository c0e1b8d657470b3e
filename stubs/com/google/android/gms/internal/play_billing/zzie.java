// Stand-in for Play Billing's internals (not served here): why a call failed, as its callers name it.
package com.google.android.gms.internal.play_billing;

public enum zzie {
    EXECUTE_ASYNC_TIMEOUT
}

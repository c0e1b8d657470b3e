// Stand-in for Play Billing's internals (not served here): a completer that takes the first
// result it is given, under the obfuscated name its callers use.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.CompletableFuture;

public final class zzp {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean zzb(Object result) {
        return future.complete(result);
    }
}

// Stand-in for Play Billing's internals (not served here): its immutable list, of which callers
// ask only the empty one (zzk).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class zzbt {
    private zzbt() {}

    public static <E> List<E> zzk() {
        return Collections.emptyList();
    }
}

package com.facebook.internal;

import java.util.Collection;

/** Facebook's Validate checks under their obfuscated names. */
public final class h_2 {
    private h_2() {
    }

    /** A request batch must hold at least one request and no null (Validate.notEmptyAndContainsNoNulls). */
    public static void k(Collection<?> requests) {
        Validate.notEmptyAndContainsNoNulls(requests, "requests");
    }

    /** The host web dialogs open on (ServerProtocol.getDialogAuthority). */
    public static String d() {
        return ServerProtocol.getDialogAuthority();
    }
}

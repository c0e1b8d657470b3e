// Stand-in for a class the app parks in Play Billing's package (not served here): the crash
// reporter's data-collection gate; f completes once sending reports is approved.
package com.android.billingclient.api;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class i0_2 {
    public final TaskCompletionSource<Void> f = new TaskCompletionSource<>();
}

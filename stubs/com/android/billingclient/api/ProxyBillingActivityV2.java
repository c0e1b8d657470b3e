// Stand-in for Play Billing (not served here): the screen a billing dialog runs in; d is told
// the result. The stand-in store opens no dialog, so nothing starts it.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public final class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver d;
}

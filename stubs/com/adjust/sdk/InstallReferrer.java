// Stand-in for the Adjust attribution SDK (not served here): reads the Play install referrer
// through the referrer service's listener calls. The Play install-referrer service is not served,
// so every listener call it receives ends in onFail.
package com.adjust.sdk;

import java.lang.reflect.Method;

public class InstallReferrer {
    public final InstallReferrerReadListener referrerCallback;

    public InstallReferrer(InstallReferrerReadListener referrerCallback) {
        this.referrerCallback = referrerCallback;
    }

    /** One call of the referrer service's state listener: [method] with [args] on [proxy]. */
    public void invokeI(Object proxy, Method method, Object[] args) {
        referrerCallback.onFail(Util.formatString("install referrer service unavailable (%s)", method.getName()));
    }
}

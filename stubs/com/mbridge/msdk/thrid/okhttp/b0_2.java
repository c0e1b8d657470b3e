// Stand-in for the OkHttp copy inside the Mintegral SDK (not served here): a response body,
// handing on to the real OkHttp's.
package com.mbridge.msdk.thrid.okhttp;

import java.io.Closeable;
import okhttp3.ResponseBody;

public final class b0_2 implements Closeable {
    public final ResponseBody body;

    public b0_2(ResponseBody body) {
        this.body = body;
    }

    @Override
    public void close() {
        body.close();
    }
}

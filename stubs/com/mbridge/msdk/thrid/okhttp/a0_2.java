// Stand-in for the OkHttp copy inside the Mintegral SDK (not served here): a response, handing
// on to the real OkHttp's; d() is its body.
package com.mbridge.msdk.thrid.okhttp;

import java.io.Closeable;
import okhttp3.Response;

public final class a0_2 implements Closeable {
    public final Response response;

    public a0_2(Response response) {
        this.response = response;
    }

    public b0_2 d() {
        return response.body() == null ? null : new b0_2(response.body());
    }

    @Override
    public void close() {
        response.close();
    }
}

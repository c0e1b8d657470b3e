/*
 * Turns an asynchronous service bind into a blocking read. onServiceConnected puts the IBinder
 * into a one-slot queue, and a() waits for it up to the timeout given at construction. Because the
 * queue has room for one binder, a second connection callback blocks in put until the first binder
 * is taken.
 */
package com.adjust.sdk;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.applovin.impl.t9_2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class p0_2 implements ServiceConnection {

    public boolean b = false;
    public final LinkedBlockingQueue c = new LinkedBlockingQueue(1);
    public final long a;

    public p0_2(final long timeoutMillis) {
        this.a = timeoutMillis;
    }

    // Waits at most the timeout for the bound service's binder; only the first call waits
    public final IBinder a() throws InterruptedException {
        if (!this.b) {
            this.b = true;
            // poll returns null when no binder arrives within the timeout.
            return (IBinder)this.c.poll(this.a, TimeUnit.MILLISECONDS);
        } else {
            t9_2.l();
            return null;
        }
    }

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        try {
            // If the thread is interrupted while waiting to put, the binder is dropped without
            // notice.
            this.c.put(binder);
        } catch (InterruptedException ignored) { }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
    }
}

package com.applovin.mediation.nativeAds.adPlacer;

import app.fling.DiagnosticsCallback;
import app.fling.FlingHandler;

/** The app's small Runnables, merged into one class; kind picks what run does. */
public final class a_2 implements Runnable {
    public final Object owner;
    public final int code;
    public final int kind;
    public final Object data;

    public a_2(Object owner, int code, int kind, Object data) {
        this.owner = owner;
        this.code = code;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                // A profile writer's result, handed to its diagnostics callback on the executor.
                ((DiagnosticsCallback) ((FlingHandler) owner).getConfigOrCallback()).onResultReceived(code, data);
                return;
            default:
                throw new IllegalStateException("no runnable of kind " + kind);
        }
    }
}

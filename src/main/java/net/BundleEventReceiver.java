package net;

import app.callbacks3.BundleStringCallback;

/** Receives analytics events (params bundle and event name) whose origin is not Crashlytics. */
public interface BundleEventReceiver extends BundleStringCallback {
}

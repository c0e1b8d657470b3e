/*
 * Performs one of two background reads and reports the result to a listener once the read
 * completes: the cached deeplink parsed as a Uri, or the Meta install referrer for an app id. Each
 * constructor fixes the task code and also decides whether field c or field d holds the listener.
 * doInBackground and onPostExecute must therefore cast the two fields in step with that code. If
 * the fields and the code disagree, the casts fail when the task runs.
 */
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

import com.adjust.sdk.meta.MetaInstallReferrerDetails;
import com.adjust.sdk.meta.MetaInstallReferrerResult;
import com.adjust.sdk.meta.MetaReferrerClient;
import com.adjust.sdk.meta.OnMetaInstallReferrerReadListener;
import com.adjust.sdk.scheduler.AsyncTaskExecutor;

public final class h0_2 extends AsyncTaskExecutor {
    public final int a;
    public final Context b;
    public final Object c;
    public final Object d;

    public h0_2(final Context context, final String appId, final OnMetaInstallReferrerReadListener listener) {
        super();
        // In the referrer task c holds the app id and d the listener.
        this.a = 1;
        this.b = context;
        this.c = appId;
        this.d = listener;
    }

    public h0_2(final AdjustInstance adjustInstance, final Context context, final OnLastDeeplinkReadListener onLastDeeplinkReadListener) {
        super();
        // In the deeplink task d holds the AdjustInstance and c the listener, the reverse of the
        // other constructor.
        this.a = 0;
        this.d = adjustInstance;
        this.b = context;
        this.c = onLastDeeplinkReadListener;
    }

    // 0 reads the cached deeplink, anything else the Meta install referrer
    @Override
    public final Object doInBackground(final Object[] args) {
        switch (a){
        case 0:
            Void[] _args = (Void[]) args;
            final String cachedDeeplink = ((AdjustInstance)d).getCachedDeeplink(b);
            // Any exception from parsing is swallowed, so the listener receives null rather than
            // the task failing.
            Uri parse = null;
            try {
                parse = Uri.parse(cachedDeeplink);
            }
            catch (Exception ignored) {}
            return parse;
        default:
            Context[] _args1 = (Context[])args;
            MetaInstallReferrerResult metaInstallReferrer;
            try {
                metaInstallReferrer = MetaReferrerClient.getMetaInstallReferrer(b, (String)c, AdjustFactory.getLogger(), false);
            }
            catch (Exception e) {
                // An exception becomes a result that carries only its message, so it reaches
                // onPostExecute and is reported through onFail.
                metaInstallReferrer = new MetaInstallReferrerResult(e.getMessage());
            }
            return metaInstallReferrer;
        }
    }

    @Override
    public final void onPostExecute(final Object uri) {
        switch (a){
        case 0:
            ((OnLastDeeplinkReadListener)c).onLastDeeplinkRead((Uri)uri);
            return;
        default:
            final MetaInstallReferrerResult metaInstallReferrerResult = (MetaInstallReferrerResult)uri;
            final OnMetaInstallReferrerReadListener metaInstallReferrerReadListener = (OnMetaInstallReferrerReadListener)d;
            // The result is checked in a fixed order, and the listener gets exactly one callback.
            // A null result fails first. Details, when present, win over any error text. Otherwise
            // the error is reported, or a generic message when both the details and the error are
            // null.
            if (metaInstallReferrerResult == null) {
                metaInstallReferrerReadListener.onFail("Meta Install Referrer result null");
                return;
            }
            final MetaInstallReferrerDetails metaInstallReferrerDetails = metaInstallReferrerResult.metaInstallReferrerDetails;
            if (metaInstallReferrerDetails != null) {
                metaInstallReferrerReadListener.onInstallReferrerDetailsRead(metaInstallReferrerDetails);
                return;
            }
            final String error = metaInstallReferrerResult.error;
            if (error != null) {
                metaInstallReferrerReadListener.onFail(error);
                return;
            }
            metaInstallReferrerReadListener.onFail("Meta Install Referrer details null");
        }
    }
}

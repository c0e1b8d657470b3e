/*
 * Forwards analytics events to Firebase Analytics and logs each one under the event's label. A
 * parameterised event's key-value map becomes a Bundle of parameters. Any other event is logged
 * with no parameters.
 */
package app.analytics;

import android.os.Bundle;

import analytics2.ParamEvent;
import app.bundle.BundleUtils;
import app.util3.AppUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class FirebaseAnalyticsListener implements EventListener {
    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticsListener(FirebaseAnalytics firebaseAnalytics) {
        // Fails fast with a NullPointerException when given null, because calling getClass on null
        // throws.
        firebaseAnalytics.getClass();
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public final void onEvent(AppUtils event) {
        // Stays null for events without a parameter map, so Firebase receives only the label.
        Bundle bundle = null;
        if (event instanceof ParamEvent) {
            Map eventParams = ((ParamEvent) event).params;
            ArrayList pairs = new ArrayList(eventParams.size());
            for (Map.Entry entry : (Set<Map.Entry>) eventParams.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // A missing value is logged as the key itself
                if (value == null) {
                    value = key;
                }
                pairs.add(TuplesKt.to(key, value));
            }
            // The pairs are copied into a typed array because bundleOf takes pairs as varargs. For
            // example, params {screen=home, id=null} become [(screen, home), (id, id)].
            Collection collection = (Collection) CollectionsKt.toList(pairs);
            Pair[] pairArray = new Pair[0];
            Pair[] array = (Pair[]) collection.toArray(pairArray);
            bundle = BundleUtils.bundleOf(Arrays.copyOf(array, array.length));
        }
        this.firebaseAnalytics.logEvent(event.getLabel(), bundle);
    }
}

/*
 * Drops deprecated events from outgoing event lists, using rules read from the fetched app
 * settings. loadRules parses a JSON object keyed by event name into shared static collections:
 * events flagged as deprecated as a whole go into deprecatedEvents, and the rest become
 * DeprecatedParamRule entries in rules. removeDeprecatedEvents removes, in place, each event whose
 * name is in deprecatedEvents, but only while enabled is true. Both methods stop acting once
 * CrashShieldHandler lists them as crashing.
 */
package app.events.filter;

import com.facebook.appevents.AppEvent;
import com.facebook.internal.n0_2;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.r_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import crashshield.CrashShieldHandler;

public final class DeprecatedEventFilter {

    /**
     * Gate for removeDeprecatedEvents. It starts false, so removal does nothing until it is set.
     */
    public static boolean enabled;

    /**
     * Names compared against AppEvent.getName() during removal.
     */
    public static final HashSet deprecatedEvents;

    /**
     * loadRules is a synchronized instance method, so calls through this one instance run one at a
     * time.
     */
    public static final DeprecatedEventFilter instance;

    /**
     * One DeprecatedParamRule per event that is not deprecated as a whole.
     */
    public static final ArrayList rules;

    static {
        instance = new DeprecatedEventFilter();
        rules = new ArrayList();
        deprecatedEvents = new HashSet();
    }

    /**
     * appEvents must support Iterator.remove. An unmodifiable list throws on the first match, the
     * throwable goes to handleThrowable, and the list is left as it stands at that point.
     */
    public static final void removeDeprecatedEvents(final List appEvents) {
        // Once this class is registered as crashing it does nothing. Any throwable goes to
        // CrashShieldHandler.handleThrowable rather than to the caller.
        if (CrashShieldHandler.crashingObjects.contains(DeprecatedEventFilter.class)) {
            return;
        }
        try {
            if (!DeprecatedEventFilter.enabled) {
                return;
            }
            final Iterator iterator = appEvents.iterator();
            while (iterator.hasNext()) {
                final AppEvent event = (AppEvent) iterator.next();
                if (DeprecatedEventFilter.deprecatedEvents.contains(event.getName())) {
                    iterator.remove();
                }
            }
        } catch (Throwable t) {
            CrashShieldHandler.handleThrowable(DeprecatedEventFilter.class, t);
        }
    }

    public final synchronized void loadRules() {
        if (CrashShieldHandler.crashingObjects.contains(this)) {
            return;
        }
        try {
            final FetchedAppSettings appSettings = FetchedAppSettingsManager.queryAppSettings(r_2.b(), false);
            if (appSettings == null) {
                return;
            }
            final String rulesJson = appSettings.getRestrictiveDataSetting();
            // A missing or empty setting leaves both collections as they were.
            if (rulesJson != null && rulesJson.length() > 0) {
                final JSONObject jsonObject = new JSONObject(rulesJson);
                // rules is cleared only after the JSON parses, so a malformed string keeps the
                // previous rules.
                DeprecatedEventFilter.rules.clear();
                // Each key is an event; it is either deprecated as a whole or lists deprecated parameters.
                final Iterator keys = jsonObject.keys();
                while (keys.hasNext()) {
                    final Object item = keys.next();
                    // getJSONObject throws JSONException when a value is not an object. That ends
                    // the loop but keeps the entries added so far.
                    final JSONObject eventJson = jsonObject.getJSONObject((String) item);
                    if (eventJson == null) {
                        continue;
                    }
                    if (eventJson.optBoolean("is_deprecated_event")) {
                        final HashSet events = DeprecatedEventFilter.deprecatedEvents;
                        events.add(item);
                    }
                    else {
                        final JSONArray optJSONArray = eventJson.optJSONArray("deprecated_param");
                        final ArrayList list = new ArrayList();
                        final DeprecatedParamRule rule = new DeprecatedParamRule();
                        rule.eventName = (String) item;
                        rule.deprecatedParams = list;
                        // Without a deprecated_param array, the rule keeps an empty list.
                        if (optJSONArray != null) {
                            rule.deprecatedParams = n0_2.g(optJSONArray);
                        }
                        DeprecatedEventFilter.rules.add(rule);
                    }
                }
            }
        }
        catch (Exception ignored) {}
        catch (Throwable t) {
            // Exceptions, JSONException included, are swallowed by the catch above. Only Errors
            // and other throwables that are not Exceptions reach here.
            CrashShieldHandler.handleThrowable(this, t);
        }
    }

}

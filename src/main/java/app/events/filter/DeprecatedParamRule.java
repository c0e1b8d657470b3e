package app.events.filter;

import java.util.List;

/**
 * One event's deprecated parameters, as loaded from the app settings by DeprecatedEventFilter.
 */
public final class DeprecatedParamRule {
    public String eventName;
    public List deprecatedParams;
}

/*
 * Callback contract that receives a request source, a message and an observer map, and returns
 * nothing.
 */
package ad.views;

import java.util.Map;

public interface MessageHandler {
    public abstract void handle(final ServiceRequest source, final SettingsProvider message, final Map observers);
}

// Stand-in for the Adjust attribution SDK (not served here): its logger.
package com.adjust.sdk;

public interface ILogger {
    void debug(String message, Object... parameters);

    default void verbose(String message, Object... parameters) {
        debug(message, parameters);
    }
}

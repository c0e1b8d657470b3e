// Stand-in for the Adjust attribution SDK (not served here): its logger.
package com.adjust.sdk;

public interface ILogger {
    void debug(String message, Object... parameters);
}

/*
 * Holds a single mutable, shared more-actions config in a static field.
 */
package moreactions;

import com.elrino.firstopen.template1.moreaction.model.MoreActionConfig;

public abstract class MoreActionConfigHolder {
    public static MoreActionConfig config;
}

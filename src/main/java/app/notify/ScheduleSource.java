/*
 * Abstracts a schedule result whose notification bundle is read through getSpec.
 */
package app.notify;

import org.jetbrains.annotations.NotNull;

public interface ScheduleSource {
    @NotNull
    NotificationTemplateBundle getSpec();
}

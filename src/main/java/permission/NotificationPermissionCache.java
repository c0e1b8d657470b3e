package permission;

import android.content.Context;

/**
 * Remembers notification-permission answers of a screen in its own preferences file
 * ("notification_permission_cache", opened by SwitchInvoker kind 5 from the target).
 */
public final class NotificationPermissionCache {
    public final Context target;

    public NotificationPermissionCache(Context target) {
        this.target = target;
    }
}

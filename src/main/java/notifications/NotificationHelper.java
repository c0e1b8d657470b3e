package notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts notifications through the system NotificationManager; manager is there for callers that
 * set up channels themselves.
 */
public final class NotificationHelper {

  public final NotificationManager manager;

  public NotificationHelper(Context context) {
    this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /** Shows notification under id; a later call with the same id replaces it. */
  public void show(Notification notification, int id) {
    manager.notify(id, notification);
  }
}

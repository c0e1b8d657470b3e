/*
 * Process-wide state: the handler list that kind-0 LifecycleCallbacks notify when an ad is
 * dismissed, plus one shared kind-0 instance.
 */
package app.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

/** @noinspection ALL*/
public abstract class LifecycleListeners {

    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public static final LifecycleCallbacks defaultCallbacks = new LifecycleCallbacks(0);
}

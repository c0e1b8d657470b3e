/*
 * A lazily created singleton, reached through the static getInstance, which delegates to
 * SessionHolder. isPurchased and isAdsDisabled both reduce to hasPendingItems. That method asks
 * whether the map held by SuspendRegistry's state holder has any entry.
 */
package app.session;

import androidx.lifecycle.j0_2;

import app.suspend.SuspendRegistry;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Lazily created singleton; obtained through {@link #holder}.
 */
public final class SessionManager {

    /**
     * Set only by SessionHolder while it holds its lock. It is volatile so that the unlocked first
     * read sees a fully built manager.
     */
    public static volatile SessionManager instance;

    public static final SessionHolder provider = new SessionHolder();

    public SessionManager() {
        CoroutineScopeKt.CoroutineScope(
                Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null))
        );
        new CopyOnWriteArrayList<>();
        new j0_2(-1);
        MapsKt.emptyMap();
        MapsKt.emptyMap();
        new ArrayList<>();
        new AtomicBoolean(false);
    }

    public boolean hasPendingItems() {
        // The state value is cast to Map. An empty map makes this false, and a single entry makes
        // it true.
        return !((Map) SuspendRegistry.instance.getStateHolder().getItems().getValue()).isEmpty();
    }

    /** An owned item makes the app ad-free. */
    public boolean isPurchased() {
        return hasPendingItems();
    }

    public static SessionManager getInstance() {
        return provider.getInstance();
    }

    public static boolean isAdsDisabled() {
        return getInstance().hasPendingItems();
    }
}

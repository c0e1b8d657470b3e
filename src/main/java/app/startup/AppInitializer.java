/*
 * Singleton that finds initializer classes listed in a metadata bundle and creates each one,
 * recursively creating its declared dependencies first. Discovery keeps only keys whose value
 * equals the androidx_startup string resource and whose class implements Initializer. Each created
 * result is recorded in mInitialized so later requests reuse it, and the initializing set passed
 * down the recursion detects cycles. Class lookup and creation failures surface as
 * StartupException.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.landelor.speaklanguage.ailanguagechat.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.startup.Initializer;

/**
 * Discovers the {@link Initializer}s registered in a metadata {@link Bundle} and creates
 * each of them once, after the {@link Initializer#dependencies()} it declares.
 */
public final class AppInitializer {

    public static final Object lock = new Object();
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile AppInitializer instance;

    public final Context mContext;
    /**
     * Initializer classes found by discovery. As a HashSet, it leaves the order among them
     * unspecified apart from dependencies.
     */
    public final HashSet mDiscovered;
    /**
     * Maps each initializer class to the object its create returned. containsKey, not the value,
     * decides whether it ran, so a null result still counts.
     */
    public final HashMap mInitialized;


    /**
     * Creates an {@link AppInitializer} bound to the application context.
     *
     * @param ctx Any context of the application.
     */
    public AppInitializer(Context ctx) {
        Context applicationContext = ctx.getApplicationContext();
        mContext = applicationContext;
        mDiscovered = new HashSet();
        mInitialized = new HashMap();
    }

    /**
     * Used to obtain the instance of {@link AppInitializer}.
     *
     * @param context Context to get the instance of {@link AppInitializer} from.
     * @return A singleton instance of {@link AppInitializer}.
     */
    public static AppInitializer getInstance(Context context) {
        // Only the first call's context is used; later contexts are ignored once the instance
        // exists.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }

        return instance;
    }

    public void discoverAndInitialize(Bundle metadata) {
        String providerStr = mContext.getString(R.string.androidx_startup);
        // A null bundle discovers and initializes nothing.
        if (metadata != null) {
            try {
                HashSet<Class<?>> initializing = new HashSet();
                Class providerCls = Initializer.class;
                for (String key : metadata.keySet()) {
                    String provider = metadata.getString(key, null);
                    if (providerStr.equals(provider)) {
                        // A listed class that cannot be loaded ends discovery with a
                        // StartupException.
                        Class component = Class.forName(key);
                        if (providerCls.isAssignableFrom(component)) {
                            mDiscovered.add(component);
                        }
                    }
                }
                // Every discovered class goes through initializeComponent; those already created
                // as a dependency just return their stored result.
                for (Class component : (HashSet<Class>) mDiscovered) {
                    initializeComponent(component, initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    public Object initializeComponent(Class component, HashSet initializing) {
        HashMap initialized = mInitialized;
        boolean enabled = androidx.tracing.Trace.isEnabled();
        try {
            if (enabled) {
                String traceName = component.getSimpleName();
                // Truncated because platform trace section names are limited to 127 characters.
                if (traceName.length() > 127) traceName = traceName.substring(0, 127);
                Trace.beginSection(traceName);
            }
            // A class already in initializing is mid-creation further up the recursion, so meeting
            // it again means a dependency cycle, e.g. A needs B and B needs A.
            if (!initializing.contains(component)) {
                if (!initialized.containsKey(component)) {
                    initializing.add(component);
                    try {
                        Initializer instance = (Initializer) component.getDeclaredConstructor().newInstance();
                        List list = instance.dependencies();
                        if (!list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                Class dep = (Class) it.next();
                                if (!initialized.containsKey(dep)) {
                                    initializeComponent(dep, initializing);
                                }
                            }
                        }
                        Object result = instance.create(mContext);
                        initializing.remove(component);
                        initialized.put(component, result);
                        return result;
                    } catch (Throwable th2) {
                        // Any failure here, including a cycle error from a nested call, is
                        // rethrown wrapped in StartupException, and the class stays in
                        // initializing.
                        throw new StartupException(th2);
                    }
                }
                Object existing = initialized.get(component);
                return existing;
            }
            throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
        } finally {
            Trace.endSection();
        }
    }
}

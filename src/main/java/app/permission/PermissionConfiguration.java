package app.permission;

/**
 * The app-wide permission settings, kept in the "permission_prefs" preferences; LazyProvider kind 18
 * makes the instance once, after registering its prefs listener.
 */
public final class PermissionConfiguration {
    public static final PermissionLock lock = new PermissionLock();
    public static volatile PermissionConfiguration instance;
}

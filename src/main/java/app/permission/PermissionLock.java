package app.permission;

/** The monitor guarding the creation of PermissionConfiguration.instance. */
public final class PermissionLock {
}

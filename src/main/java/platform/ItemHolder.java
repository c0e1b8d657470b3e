package platform;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The process-wide list of library versions registered at run time. */
public final class ItemHolder {
    public static volatile ItemHolder instance;

    public final Set<VersionEntry> versions = Collections.synchronizedSet(new HashSet<>());

    public ItemHolder(int unused) {
    }
}

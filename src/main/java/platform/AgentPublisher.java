/*
 * Builds the user agent from a fixed set of entries followed by the versions registered at run
 * time, each as its toString, joined by single spaces.
 */
package platform;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Publishes the user agent: every known library as name/version, space-separated. */
public final class AgentPublisher implements UserAgentPublisher {
    private final Set<?> entries;
    private final ItemHolder registered;

    public AgentPublisher(Set<?> entries, ItemHolder registered) {
        this.entries = entries;
        this.registered = registered;
    }

    @Override
    public String getUserAgent() {
        List<String> parts = new ArrayList<>();
        for (Object entry : entries) {
            parts.add(entry.toString());
        }
        // Iterating a synchronized set must hold its lock, or a concurrent add could break the
        // loop.
        synchronized (registered.versions) {
            for (VersionEntry entry : registered.versions) {
                parts.add(entry.toString());
            }
        }
        return String.join(" ", parts);
    }
}

package sdk.internal;

import java.util.ArrayList;
import java.util.Collection;

/** The ad sessions that are running. */
public final class AdSessionRegistry {
    public static final AdSessionRegistry INSTANCE = new AdSessionRegistry();

    public final Collection<Object> sessions = new ArrayList<>();
}

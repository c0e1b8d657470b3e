/*
 * Holds one static LinkedHashSet, shared by all users, with no duplicates and insertion order
 * kept.
 */
package app.registry;

import java.util.LinkedHashSet;

public abstract class LinkedSetRegistry {
    public static final LinkedHashSet registry = new LinkedHashSet();
}

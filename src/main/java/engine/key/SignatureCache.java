/*
 * Holds a single static ConcurrentHashMap shared by all callers.
 */
package engine.key;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SignatureCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

}

/*
 * Sets up a scope registry for a Koin instance and seeds it with one root scope. Qualifiers live
 * in a concurrent set and scopes in a concurrent map keyed by scope id, so both can be touched
 * from several threads.
 */
package scope.registry;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.qualifier.StringQualifier;

import org.koin.core.scope.Scope;

import org.koin.core.Koin;

public final class ScopeRegistry {
    public static final StringQualifier rootId = new StringQualifier("_root_");
    public final Koin context;
    public final ConcurrentHashMap scopeMap;
    public final Set scopes;
    public final Scope rootScope;

    public ScopeRegistry(Koin adLoader2) {
        this.context = adLoader2;
        Set newSetFromMap = Collections.newSetFromMap(new ConcurrentHashMap());
        this.scopes = newSetFromMap;
        this.scopeMap = new ConcurrentHashMap();
        this.rootScope = new Scope(rootId, "_root_", true, adLoader2);
        this.scopes.add(rootId);
        this.scopeMap.put("_root_", this.rootScope);
    }
}

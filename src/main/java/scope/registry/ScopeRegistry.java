package scope.registry;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import qualifier.NamedQualifier;

import app.dispatch4.KoinScope;

import app.valvabex.AdLoader2;

public final class ScopeRegistry {
    public static final NamedQualifier rootId = new NamedQualifier("_root_");
    public final AdLoader2 context;
    public final ConcurrentHashMap scopeMap;
    public final Set scopes;
    public final KoinScope rootScope;

    public ScopeRegistry(AdLoader2 adLoader2) {
        this.context = adLoader2;
        // Concurrent-backed set and map let scopes be registered from several threads.
        Set newSetFromMap = Collections.newSetFromMap(new ConcurrentHashMap());
        this.scopes = newSetFromMap;
        this.scopeMap = new ConcurrentHashMap();
        this.rootScope = new KoinScope(rootId, "_root_", true, adLoader2);
        // The root scope is registered by id and by name in the constructor, before any other
        // scope.
        this.scopes.add(rootId);
        this.scopeMap.put("_root_", this.rootScope);
    }
}

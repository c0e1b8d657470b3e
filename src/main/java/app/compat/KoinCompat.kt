package app.compat

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** The Koin scope of this Android component (its own scope, else the root scope). */
@OptIn(KoinInternalApi::class)
val ComponentCallbacks.compatKoinScope: Scope
    get() = getKoinScope()

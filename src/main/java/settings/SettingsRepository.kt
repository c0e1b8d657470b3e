package settings

import session.SessionSettings
import kotlin.coroutines.CoroutineContext

/** The session settings and the context their reads and writes run in (built by TaggedHolder's provider). */
class SettingsRepository(
    @JvmField val settings: SessionSettings,
    @JvmField val coroutineContext: CoroutineContext,
)

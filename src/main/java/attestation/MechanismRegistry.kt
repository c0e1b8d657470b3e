package attestation

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/** The attestation mechanisms known to the app, by name; none is known until one is registered. */
object MechanismRegistry {
    @JvmField
    val mechanisms: MutableMap<String, Mechanism> = ConcurrentHashMap()

    @Volatile
    var context: Context? = null
        private set

    @JvmStatic
    fun getInstance(context: Context): MechanismRegistry {
        this.context = context.applicationContext ?: context
        return this
    }

    @JvmStatic
    fun register(mechanism: Mechanism) {
        mechanisms[mechanism.name] = mechanism
    }
}

package omid

import android.content.Context
import attestation.Attestor
import attestation.MechanismRegistry

/** The attestor of a registered mechanism, or null when the name is unknown. */
object AttestorFactory {
    @JvmStatic
    fun create(context: Context, mechanism: String): Attestor? =
        MechanismRegistry.mechanisms[mechanism]?.createAttestor(context)
}

package attestation

import android.content.Context
import callbacks.AttestationCallback

/** An attestation mechanism: whether the device offers it, and how to make its attestor. */
class Mechanism(
    val name: String,
    private val available: () -> Boolean,
    private val attestorFactory: (Context) -> Attestor?
) {
    fun isAvailable(): Boolean = available()

    fun createAttestor(context: Context): Attestor? = attestorFactory(context)
}

/** Makes one attestation and hands its result to the callback. */
fun interface Attestor {
    fun attest(callback: AttestationCallback?)
}

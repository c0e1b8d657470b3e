package callbacks

/** Receives the result of an attestation: the token, or null when none was made. */
fun interface AttestationCallback {
    fun onAttestation(token: String?)
}

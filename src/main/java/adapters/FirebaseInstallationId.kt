/*
 * Holds a nullable fid and a nullable authToken as one immutable value compared field by field.
 */
package adapters

internal data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?
)

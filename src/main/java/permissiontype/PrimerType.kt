package permissiontype

/** Which permission the primer screen asks for; its name travels as the terakit_primer_type extra. */
enum class PrimerType {
    Notification,
    FullScreenIntent,
}

package m5

/** Room's DatabaseConfiguration under its obfuscated name. */
typealias b_2 = androidx.room.DatabaseConfiguration

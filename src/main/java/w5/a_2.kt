package w5

/** androidx.sqlite's SQLiteConnection under its obfuscated name. */
typealias a_2 = androidx.sqlite.SQLiteConnection

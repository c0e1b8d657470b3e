/*
 * Key with optional long value, stored by ActivityResultHolder.insert.
 */
package app.util2

data class Preference(val key: String, val value: Long?)

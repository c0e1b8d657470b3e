/*
 * Exposes a function reference to Timestamp's nanoseconds getter as a top-level value.
 */
package appui

import com.google.firebase.Timestamp

val TimestampNanoseconds = Timestamp::nanoseconds

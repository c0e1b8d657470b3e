/*
 * Exposes a function reference to Timestamp's seconds getter as a top-level value.
 */
package appui

import com.google.firebase.Timestamp

val TimestampSeconds = Timestamp::seconds

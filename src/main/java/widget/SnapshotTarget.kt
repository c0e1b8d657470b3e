package widget

/** A snapshot state a widget reads. */
typealias SnapshotTarget = androidx.compose.runtime.State<Any?>

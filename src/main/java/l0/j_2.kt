package l0

/** A text handle's position provider (OffsetProvider): the app's HandleState. */
typealias j_2 = editing.HandleState

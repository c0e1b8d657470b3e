package interaction

/** Compose's interaction (press, drag, focus...). */
typealias Interaction = androidx.compose.foundation.interaction.Interaction

/** Compose's mutable interaction source: emit hands an interaction to its collectors. */
typealias InteractionEmitter = androidx.compose.foundation.interaction.MutableInteractionSource

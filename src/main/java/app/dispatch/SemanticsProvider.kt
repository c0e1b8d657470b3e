package app.dispatch

import semantics.SemanticsConfig

/** A node that adds semantics: it sets its properties and actions on the receiver. */
interface SemanticsProvider {
    fun onApplySemantics(receiver: SemanticsConfig)

    /** Whether the node's descendants' semantics merge into its own. */
    fun mergesDescendants(): Boolean
}

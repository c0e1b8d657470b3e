package modifier

/** A modifier node of the node model, under the name the decompiled focus walk uses. */
typealias Node = ui.ModifierNode

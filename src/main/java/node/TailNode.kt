package node

import ui.ModifierNode

/** The node that always ends a layout node's chain. */
class TailNode : ModifierNode()

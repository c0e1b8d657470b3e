package content

import androidx.compose.ui.Modifier

/** How a native ad slot sits in its screen: the modifier its view host is laid out with. */
class ContentSpec(@JvmField val modifier: Modifier)

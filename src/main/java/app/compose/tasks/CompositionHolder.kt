package app.compose.tasks

import androidx.compose.runtime.tooling.CompositionData

/** A composition's groups, as the runtime's tooling data ([CompositionData]) shows them. */
class CompositionHolder(val composition: CompositionData)

package animation

/** How a repeated animation starts each cycle (restart or reverse): compose's RepeatMode. */
typealias RepeatBehavior = androidx.compose.animation.core.RepeatMode

package app.collapsible

/** Whether a collapsible slot shows its full view or its collapsed bar. */
enum class CollapseState { EXPANDED, COLLAPSED }

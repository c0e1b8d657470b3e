package app.admodel

/** Where a collapsible banner sits on the screen. */
enum class BannerPosition {
    Bottom, Top
}

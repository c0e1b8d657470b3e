package app.adconfig

/** What every native slot config tells: whether it collapses and whether it shows a close button. */
interface NativeAdConfig {
    fun isCollapsible(): Boolean

    fun isHidden(): Boolean
}

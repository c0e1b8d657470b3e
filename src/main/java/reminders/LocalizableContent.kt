/*
 * Groups string lists keyed by KLanguage with a second string list and an icon name.
 */
package reminders

internal data class LocalizableContent(
    @JvmField val content: Map<KLanguage, List<String>>,
    @JvmField val xmlDefaultPool: List<String>,
    @JvmField val iconName: String
)

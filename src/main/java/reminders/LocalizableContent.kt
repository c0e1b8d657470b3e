package reminders

/**
 * As a data class, equality compares the map and list contents by value.
 */
internal data class LocalizableContent(
    val content: Map<KLanguage, List<String>>,
    val xmlDefaultPool: List<String>,
    val iconName: String
)

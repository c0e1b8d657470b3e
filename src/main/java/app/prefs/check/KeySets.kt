package app.prefs.check

/** Key sets PreferenceMatcher tells apart by identity: [ALL] means every stored preference counts. */
object KeySets {
    @JvmField
    val ALL: Set<String> = LinkedHashSet()
}

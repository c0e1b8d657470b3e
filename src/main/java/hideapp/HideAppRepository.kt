package hideapp

/** Picks the text variant of each hide-app reminder, one after another round the list. */
class HideAppRepository(private val preferences: HideAppPreferences) {

    /** The variant the next reminder shows; the one after it is remembered for the time after. */
    fun takeNextContentIndex(): Int {
        val index = preferences.nextContentIndex % HideAppVariants.list.size
        preferences.nextContentIndex = index + 1
        return index
    }
}

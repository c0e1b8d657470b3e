package hideapp

import android.content.Context

/** Where the hide-app reminder keeps its place in the list of text variants. */
class HideAppPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("hide_app_reminder", Context.MODE_PRIVATE)

    var nextContentIndex: Int
        get() = prefs.getInt(KEY_NEXT_INDEX, 0)
        set(value) {
            prefs.edit().putInt(KEY_NEXT_INDEX, value).apply()
        }

    private companion object {
        const val KEY_NEXT_INDEX = "next_content_index"
    }
}

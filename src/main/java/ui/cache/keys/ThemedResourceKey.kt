/*
 * Pairs a theme with a resource id as one value-equal key.
 */
package ui.cache.keys

import android.content.res.Resources

internal data class ThemedResourceKey(val theme: Resources.Theme, val resourceId: Int) {
    override fun toString(): String = "Key(theme=$theme, id=$resourceId)"
}

/*
 * Bridges the platform accessibility provider to the compat-side adapter. Each callback forwards
 * its arguments to one adapter method, converting nodes between platform and compat forms.
 */
package accessibility

import adapters.WrapperAdapter
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** The platform node provider that hands each call on to the compat-side [WrapperAdapter]. */
class NodeProvider(private val compat: WrapperAdapter) : AccessibilityNodeProvider() {
    /**
     * A null from the adapter stays null, meaning there is no node for this virtual view id.
     */
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        compat.getDefaultItem(virtualViewId)?.unwrap()

    /**
     * The platform passes a focus type here, not a view id.
     */
    override fun findFocus(focus: Int): AccessibilityNodeInfo? = compat.getDefaultItemAt(focus)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        compat.onCommand(virtualViewId, action, arguments)

    override fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int,
        info: AccessibilityNodeInfo,
        extraDataKey: String,
        arguments: Bundle?,
    ) {
        // Wrapping lets the adapter add extra data to the platform node through its compat form.
        compat.onSessionEvent(virtualViewId, AccessibilityNodeInfoCompat.wrap(info), extraDataKey, arguments)
    }
}

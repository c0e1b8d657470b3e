/*
 * Sealed set of extra actions, each with an id, name, icon and target activity. Uninstall always
 * uses the fixed ID_UNINSTALL id, while Feature takes its id from the caller. Each subclass is a
 * parcelable data class. navigateTargetClass defaults to targetActivity, so it needs setting only
 * when navigation should open a different activity.
 */
package com.elrino.firstopen.template1.moreaction.model

import android.app.Activity
import android.os.Parcelable
import com.elrino.firstopen.FOSource
import kotlinx.parcelize.Parcelize

sealed class MoreAction(
    open val id: String,
    open val name: String,
    open val iconRes: Int,
    open val targetActivity: Class<out Activity>
) : FOSource() {
    companion object {
        /**
         * A Feature given this id has the same id as the Uninstall entry.
         */
        const val ID_UNINSTALL = "UNINSTALL"
        const val TARGET_CLASS_ARG_APP_SHORTCUT = "TARGET_CLASS_ARG_APP_SHORTCUT"
        const val KEY_ARG_APP_SHORTCUT = "KEY_ARG_APP_SHORTCUT"
    }

    abstract val navigateTargetClass: Class<out Activity>

    @Parcelize
    data class Uninstall(
        override val name: String,
        override val iconRes: Int,
        override val targetActivity: Class<out Activity>,
        override val navigateTargetClass: Class<out Activity> = targetActivity,
    ) : MoreAction(ID_UNINSTALL, name, iconRes, targetActivity), Parcelable

    @Parcelize
    data class Feature(
        override val id: String,
        override val name: String,
        override val iconRes: Int,
        override val targetActivity: Class<out Activity>,
        override val navigateTargetClass: Class<out Activity> = targetActivity,
    ) : MoreAction(id, name, iconRes, targetActivity), Parcelable
}

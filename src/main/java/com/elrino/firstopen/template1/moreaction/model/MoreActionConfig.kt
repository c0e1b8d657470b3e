/*
 * Configuration for the more-action list: the feature entries, whether uninstall is shown and
 * which entry it uses, its issue list, and automatic handling.
 */
package com.elrino.firstopen.template1.moreaction.model

import com.elrino.firstopen.template1.uninstall.preuninstall.PreUninstallActivity
import com.elrino.firstopen.template1.uninstall.preuninstall.model.Uninstall.UninstallIssue
import com.landelor.speaklanguage.ailanguagechat.R

data class MoreActionConfig(
    val features: List<MoreAction.Feature>,
    val uninstallEnabled: Boolean = true,
    val uninstall: MoreAction.Uninstall = DEFAULT_UNINSTALL,
    val uninstallIssues: List<UninstallIssue> = emptyList(),
    val isAutoHandleMoreAction: Boolean = true,
) {
    companion object {
        /**
         * Used when no uninstall entry is given; both its target and its navigation class point at
         * PreUninstallActivity.
         */
        val DEFAULT_UNINSTALL = MoreAction.Uninstall(
            name = "Uninstall",
            iconRes = R.drawable.fo_ic_uninstall,
            targetActivity = PreUninstallActivity::class.java,
        )
    }
}

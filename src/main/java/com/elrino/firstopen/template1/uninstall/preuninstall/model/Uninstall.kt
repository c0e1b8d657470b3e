package com.elrino.firstopen.template1.uninstall.preuninstall.model

import com.elrino.firstopen.FOSource
import com.elrino.rates.model.UiText
import kotlinx.parcelize.Parcelize

/**
 * How the uninstall flow ended, carried as the "fo_source" extra: the user kept the app, or picked
 * an issue that the app can help with.
 */
sealed class Uninstall : FOSource() {

    @Parcelize
    object NoUninstall : Uninstall()

    @Parcelize
    data class UninstallIssue(
        val id: Int,
        val title: UiText,
        val action: UiText,
    ) : Uninstall()
}

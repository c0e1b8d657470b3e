/*
 * Holds two FOUninstall.Native ad settings, named for pre-uninstall and uninstall-confirm use, in
 * one parcelable value.
 */
package com.elrino.firstopen.template1

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UninstallAdConfig(
    val preUninstallNativeAds: FOUninstall.Native,
    val uninstallConfirmNativeAds: FOUninstall.Native
) : Parcelable

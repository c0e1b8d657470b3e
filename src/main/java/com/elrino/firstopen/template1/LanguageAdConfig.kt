package com.elrino.firstopen.template1

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The native ads of the first and second language screens.
 */
@Parcelize
data class LanguageAdConfig(
    val language1: FOLanguage.Native.NativeLanguage1,
    val language2: FOLanguage.Native.NativeLanguage2,
) : Parcelable

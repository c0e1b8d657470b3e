package com.elrino.firstopen.template1

import android.os.Parcelable
import com.elrino.firstopen.core.data.model.FOLanguageItem
import com.elrino.firstopen.template1.model.FOLanguageModel
import kotlinx.parcelize.Parcelize

/**
 * Layouts and languages of the language screens. languageToolTip is the row highlighted before a
 * choice, languageSelected the row chosen when the screen opens.
 */
@Parcelize
data class LanguageUiConfig(
    val layoutId: Int,
    val itemLayoutId: Int,
    val listLanguage: List<FOLanguageModel>,
    val languageToolTip: FOLanguageItem?,
    val languageSelected: FOLanguageItem?,
    val isSplitMode: Boolean,
) : Parcelable

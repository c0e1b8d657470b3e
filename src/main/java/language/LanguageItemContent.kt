/*
 * Renders the language row at a given index of languages. It passes the row, whether the row's
 * code equals state.selectedCode, and a callback built from onSelect and the row.
 */
package language

import androidx.compose.runtime.l_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.*
import app.chat.ActivityViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4

/** Content of one row of the language list, marked selected when its code is the selected one. */
class LanguageItemContent(
    val languages: List<LanguageItem>,
    val state: LanguageState,
    val onSelect: (String) -> Unit
) : Function4<androidx.compose.foundation.lazy.LazyItemScope, Int, m_2, Int, kotlin.Unit> {

    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: m_2, changed: Int) {
        val composer = composer as t_2
        var i = changed
        // When the bits in mask 6 of changed are clear, they are filled with 4 or 2 from
        // composer.f(scope). The 0x30 bits likewise get 0x20 or 0x10 from composer.d(index). For
        // example, changed 0 with both calls true gives 0x24.
        if (changed and 6 == 0) {
            i = (if (composer.f(scope)) 4 else 2) or changed
        }
        if (changed and 0x30 == 0) {
            i = i or (if (composer.d(index)) 0x20 else 0x10)
        }
        // The row is drawn unless the bits masked by 0x93 equal 0x92. With 0x24, the masked value
        // is 0, so it is drawn.
        if (composer.N(i and 1, (i and 0x93) != 0x92)) {
            val row = languages[index]
            val selected = row.code == state.selectedCode

            composer.V(1927522911)
            val onSelect = this.onSelect
            val newWriteArg = composer.f(onSelect) or composer.f(row)
            var writeValue = composer.K()

            // The callback is rebuilt and stored only when either f call returns true or K()
            // returns l_2.a. Otherwise the value from K() is reused.
            if (newWriteArg || writeValue === l_2.a) {
                writeValue = ActivityViewModelProvider(3, onSelect, row)
                composer.f0(writeValue)
            }
            com.facebook.appevents.g_2.d(row, selected, writeValue as Function0<kotlin.Unit>, composer, 0)
            composer.p(false)
        } else {
            composer.Q()
        }
    }
}

/*
 * Starts with the fixed language list. The selected code comes from the first application locale's
 * language, or from the default locale when that entry is null, as it is when the app has no
 * locale set. OnSelect writes the new code into state and then emits ApplyLocale with it.
 * DismissAction emits NavigateBack.
 */
package language

import androidx.appcompat.app.AppCompatDelegate
import com.landelor.speaklanguage.ailanguagechat.R
import kotlinx.coroutines.flow.update
import viewmodel.HideAppViewModel
import java.util.Locale

/** Holds the selectable languages and the selected locale code; selecting one emits [ApplyLocale]. */
class LanguageViewModel : HideAppViewModel<LanguageState, LanguageAction, LanguageIntent>(
    LanguageState(
        languages = languages,
        selectedCode = AppCompatDelegate.getApplicationLocales()[0]?.language
            ?: Locale.getDefault().language,
    )
) {

    override fun onAction(action: LanguageAction) {
        when (action) {
            is OnSelect -> {
                // State is updated before the effect is sent, so selectedCode already holds the
                // new code when ApplyLocale is emitted.
                state.update { it.copy(selectedCode = action.code) }
                sendEffect(ApplyLocale(action.code))
            }
            DismissAction -> sendEffect(NavigateBack)
        }
    }

    companion object {

        /**
         * Rows appear in this order. Codes are compared with Locale.language values, so Indonesian
         * uses "in", the code Android reports for it, while its flag resource is fo_flag_id.
         */
        @JvmField
        val languages = listOf(
            LanguageItem("en", "English", R.drawable.fo_flag_en),
            LanguageItem("ar", "العربية", R.drawable.fo_flag_ar),
            LanguageItem("de", "Deutsch", R.drawable.fo_flag_de),
            LanguageItem("es", "Español", R.drawable.fo_flag_es),
            LanguageItem("fil", "Filipino", R.drawable.fo_flag_fil),
            LanguageItem("fr", "Français", R.drawable.fo_flag_fr),
            LanguageItem("hi", "हिन्दी", R.drawable.fo_flag_hi),
            LanguageItem("in", "Bahasa Indonesia", R.drawable.fo_flag_id),
            LanguageItem("it", "Italiano", R.drawable.fo_flag_it),
            LanguageItem("ja", "日本語", R.drawable.fo_flag_ja),
            LanguageItem("ko", "한국어", R.drawable.fo_flag_ko),
            LanguageItem("ms", "Bahasa Melayu", R.drawable.fo_flag_ms),
            LanguageItem("nl", "Nederlands", R.drawable.fo_flag_nl),
            LanguageItem("pt", "Português", R.drawable.fo_flag_pt),
            LanguageItem("ru", "Русский", R.drawable.fo_flag_ru),
            LanguageItem("th", "ไทย", R.drawable.fo_flag_th),
            LanguageItem("tr", "Türkçe", R.drawable.fo_flag_tr),
            LanguageItem("vi", "Tiếng Việt", R.drawable.fo_flag_vi),
            LanguageItem("zh", "中文", R.drawable.fo_flag_zh),
        )
    }
}

package feedback

import app.rateadapter.RateAdapter
import com.elrino.rates.feedback.FeedbackActivity
import com.elrino.rates.model.UiText
import com.landelor.speaklanguage.ailanguagechat.R
import ui.models.ItemSuggestion

/**
 * The rates feedback screen's lazy values. Kind 1: the tag suggestions, from the comma-separated
 * str_rate_content_tag_rating (Latin, Arabic and CJK commas), all unselected. Kind 2: the tag
 * adapter, filled with those suggestions.
 */
class FeedbackLazyInitializer(private val activity: FeedbackActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> activity.getString(R.string.str_rate_content_tag_rating)
            .split(",", "\u060c", "\u3001", "\uff0c")
            .map { ItemSuggestion(UiText.Dynamic(it), false) }
        else -> RateAdapter().apply {
            @Suppress("UNCHECKED_CAST")
            items = activity.firstActivityValue.value as List<ItemSuggestion>
            notifyDataSetChanged()
        }
    }
}

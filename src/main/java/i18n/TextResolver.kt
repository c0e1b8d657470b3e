package i18n

import app.notify.TextPair
import com.solvavan.terakit.notificationtemplate.content.ResolvedText
import java.util.Locale

/**
 * Picks the notification texts for a locale from the remote content map (language key to list of
 * [TextPair]): the full tag ("pt-BR"), then the language ("pt"), then "default", then [defaults].
 */
object TextResolver {

    @JvmStatic
    fun resolve(content: Map<*, *>, locale: Locale, defaults: List<*>): ResolvedText {
        val tag = locale.toLanguageTag()
        val language = locale.language
        val candidates = listOf(
            tag to "locale",
            tag.replace('-', '_') to "locale",
            language to "language",
            "default" to "default",
        )
        for ((key, source) in candidates) {
            val pairs = pairsOf(content[key])
            if (pairs.isNotEmpty()) return build(pairs, source)
        }
        return build(pairsOf(defaults), "xml_default")
    }

    private fun pairsOf(value: Any?): List<TextPair> = when (value) {
        is TextPair -> listOf(value)
        is String -> if (value.isBlank()) emptyList() else listOf(TextPair(value, "", "", "", ""))
        is List<*> -> value.flatMap { pairsOf(it) }
        else -> emptyList()
    }

    private fun build(pairs: List<TextPair>, source: String): ResolvedText = ResolvedText(
        titles = ArrayList(pairs.map { it.title }),
        bodies = ArrayList(pairs.map { it.body }),
        subtitles = ArrayList(pairs.map { it.subtitle }),
        ctas = ArrayList(pairs.map { it.cta }),
        images = ArrayList(pairs.map { it.image }),
        source = source,
    )
}

/*
 * Holds five strings for one message: title, body, subtitle, cta and image.
 */
package app.notify

data class TextPair(
	val title: String,
	val body: String,
	val subtitle: String,
	val cta: String,
	val image: String,
)

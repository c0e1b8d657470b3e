/*
 * Immutable pair of annotated text and its b1_2 value, with data-class equality and copy.
 */
package text.input

import androidx.recyclerview.widget.b1_2
import text.model.AnnotatedText

data class TransformedText(
    val text: AnnotatedText,
    val offsetMapping: b1_2
)

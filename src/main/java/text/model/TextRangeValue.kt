package text.model

/** The packed text range under the name the input session code gives it. */
typealias TextRangeValue = textmodel.TextRange

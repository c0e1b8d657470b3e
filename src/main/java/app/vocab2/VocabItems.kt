package app.vocab2

/** A suggested topic in the vocabulary tab. */
typealias TopicItem = vocab.VocabTopic

/** A saved word in the vocabulary tab (topic id, word, when it was saved). */
typealias QuizQuestion = vocab.SavedWord

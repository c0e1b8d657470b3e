package valbevo

import app.monitor.TextNormalizer
import app.pronunciation.PronunciationLevel
import app.pronunciation.PronunciationResult
import app.pronunciation.WordDetail
import app.speaking.model.NorleVio
import app.text.WordTokenizer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Scores one spoken line against its expected sentence by literal word membership. It maps the
 * per-token flags back onto the raw whitespace-separated words and stores the result in
 * host.answers. It then marks the line complete, waits, clears partialText, and either saves
 * results after the last sentence or moves to the next index.
 */
suspend fun wordMatchCoroutine(
    host: NorleVioViewModel,
    inputText: String,
    expectedText: String,
    lineIndex: Int,
    line: NorleVio
) {
    // A blank expected text gives score 0 and no word details, without tokenizing the input.
    val result = if (expectedText.isBlank()) app.speaking.model.ScoringResult(0, emptyList())
    else {
        // Literal word matching: each spoken word counts if it occurs in the expected text
        val spokenTokens = WordTokenizer.tokenize(TextNormalizer.normalize(inputText))
        // Kept as a set, so the order and repetition of expected words are ignored, and a spoken
        // word repeated several times matches every time.
        val expectedTokens = WordTokenizer.tokenize(TextNormalizer.normalize(expectedText)).toSet()
        val p: PronunciationResult = if (spokenTokens.isEmpty()) {
            PronunciationResult(0f, PronunciationLevel.TRY_AGAIN, emptyList(), emptyList(), emptyList())
        } else {
            val matchedWords = mutableListOf<String>()
            val missedWords = mutableListOf<String>()
            val wordDetails = ArrayList<WordDetail>(spokenTokens.size)
            for (word in spokenTokens) {
                val contains = word in expectedTokens
                if (contains) {
                    matchedWords.add(word)
                } else {
                    missedWords.add(word)
                }
                wordDetails.add(WordDetail(word, contains))
            }
            // For example, 7 of 10 spoken tokens found gives 70, which is GOOD. 9 of 10 gives 90,
            // which is EXCELLENT.
            val score = (matchedWords.size.toFloat() / spokenTokens.size * 100f).coerceIn(0f, 100f)
            val level = when {
                score >= 90f -> PronunciationLevel.EXCELLENT
                score >= 70f -> PronunciationLevel.GOOD
                score >= 50f -> PronunciationLevel.FAIR
                else -> PronunciationLevel.TRY_AGAIN
            }
            PronunciationResult(score, level, matchedWords, missedWords, wordDetails)
        }

        // Recreate word tokens to guarantee length alignment
        val inWords = inputText.split(Regex("\\s+")).filter { it.isNotBlank() }
        val normIn = TextNormalizer.normalize(inputText).split(Regex("\\s+")).filter { it.isNotBlank() }
        
        val inToNormMap = mutableMapOf<Int, List<Int>>()
        if (inWords.size == normIn.size) {
            normIn.forEachIndexed { index, _ -> inToNormMap[index] = listOf(index) }
        } else {
            // The counts differ, so raw and normalized words are aligned greedily. A raw word that
            // normalizes to the current normalized word maps one to one. Otherwise raw words are
            // joined and renormalized one by one until they equal it or five are taken. Every raw
            // word taken maps to that normalized index.
            val normInWords = inWords.map { TextNormalizer.normalize(it) }
            var inIdx = 0
            normIn.forEachIndexed { mixedIdx, normWord ->
                val matchedIndices = mutableListOf<Int>()
                if (inIdx < normInWords.size && normInWords[inIdx] == normWord) {
                    matchedIndices.add(inIdx)
                    inIdx++
                } else {
                    var combined = ""
                    var peekIdx = inIdx
                    while (peekIdx < normInWords.size) {
                        combined = if (combined.isEmpty()) normInWords[peekIdx] else "$combined ${normInWords[peekIdx]}"
                        matchedIndices.add(peekIdx)
                        peekIdx++
                        val cleanCombined = TextNormalizer.normalize(combined)
                        val cleanInWords = cleanCombined.split(Regex("\\s+")).filter { it.isNotBlank() }
                        if (cleanInWords.joinToString(" ") == normWord || (peekIdx - inIdx) > 4) {
                            break
                        }
                    }
                    // The next normalized word resumes after the raw words consumed. Once raw
                    // words run out, later entries get an empty list.
                    inIdx = peekIdx
                }
                inToNormMap[mixedIdx] = matchedIndices
            }
        }
        
        val normalizedWordDetails = p.wordDetails
        val details = mutableListOf<app.speaking.model.WordScoreDetail>()
        
        // With equal counts the flags are copied by position, and the alignment map is not used.
        if (normalizedWordDetails.size == inWords.size) {
            inWords.forEachIndexed { idx, rawWord ->
                details.add(app.speaking.model.WordScoreDetail(rawWord, normalizedWordDetails[idx].isMatched))
            }
        } else {
            // Raw words that no mapped index reaches stay unmatched. If several tokens map to one
            // raw word, the last one written decides.
            val flags = BooleanArray(inWords.size) { false }
            normalizedWordDetails.forEachIndexed { nIdx, wDetail ->
                val matchedInIndices = inToNormMap[nIdx]
                matchedInIndices?.forEach { inIdx ->
                    if (inIdx in flags.indices) {
                        flags[inIdx] = wDetail.isMatched
                    }
                }
            }
            inWords.forEachIndexed { idx, rawWord ->
                details.add(app.speaking.model.WordScoreDetail(rawWord, flags[idx]))
            }
        }
        
        // The score is truncated, so 66.67 is stored as 66.
        app.speaking.model.ScoringResult((p.score).toInt(), details)
    }

    host.answers[lineIndex] = result

    host.mutableState.update { 
        it.copy(
            completedIndices = it.completedIndices + lineIndex
        )
    }
    // partialText is left as it is for 800 ms after the line is marked complete.
    delay(800)
    host.mutableState.update { it.copy(partialText = "") }

    // After the last sentence the results are saved under the line id. Otherwise currentIndex
    // advances by one.
    if (lineIndex == line.sentences.size - 1) {
        host.saveResults(line.id)
    } else {
        host.mutableState.update { it.copy(currentIndex = lineIndex + 1) }
    }
}

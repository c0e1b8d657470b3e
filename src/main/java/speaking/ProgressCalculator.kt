package speaking

/**
 * The word-match scorer of a spoken sentence; the scoring itself runs in
 * valbevo.wordMatchCoroutine, which the speaking test's view model calls.
 */
class ProgressCalculator

package sync.upload

import speaking.ProgressCalculator

/**
 * The scorer handed to the speaking test's view model (see ProgressCalculator).
 */
class SpeechRecognizer2(
    val calculator: ProgressCalculator
)

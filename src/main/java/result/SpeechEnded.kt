package result

import app.result.Outcome

/** The user stopped speaking; a result or an error follows. */
object SpeechEnded : Outcome

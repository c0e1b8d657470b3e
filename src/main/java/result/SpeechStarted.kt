package result

import app.result.Outcome

/** The user started speaking. */
object SpeechStarted : Outcome

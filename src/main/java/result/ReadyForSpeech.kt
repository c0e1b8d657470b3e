package result

import app.result.Outcome

/** The recognizer is listening. */
object ReadyForSpeech : Outcome

package home

/** Open the speaking tests. */
object SpeakingTestEvent : MainEffect

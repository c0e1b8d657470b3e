package speech

/** An event of the text-to-speech engine: an utterance started, reached a range, finished or failed. */
abstract class TtsEvent

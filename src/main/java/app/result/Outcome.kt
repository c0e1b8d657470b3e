package app.result

/**
 * One event of a listening session, as SpeechRecognitionListener emits it: ready, speech started
 * or ended, a partial or final result, or an error.
 */
interface Outcome

package app.result

/**
 * Why the platform recognizer stopped without a result (SpeechRecognitionListener maps its codes).
 */
enum class ErrorCode {
    NETWORK,
    AUDIO,
    SERVER,
    NO_MATCH,
    RECOGNIZER_BUSY,
    INSUFFICIENT_PERMISSIONS,
    UNKNOWN,
}

package engine;

/** Why a decode task runs: its first run, a move to the source executor, or decoding fetched data. */
public enum RunReason {
    INITIALIZE,
    SWITCH_TO_SOURCE_SERVICE,
    DECODE_DATA
}

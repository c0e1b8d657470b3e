package toggle

/** The state of a toggleable node. */
enum class ToggleState {
    On,
    Off,
    Indeterminate
}

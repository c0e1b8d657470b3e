package activity

/**
 * The activity's back dispatcher, which the system back gesture reaches through its invoker.
 */
typealias BackDispatcher = androidx.activity.OnBackPressedDispatcher

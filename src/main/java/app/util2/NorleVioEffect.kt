package app.util2

/**
 * A delayed step of the language screen's ad: the [handler] it is posted on and its pending
 * [runnable], so a click can push the step later.
 */
class NorleVioEffect(@JvmField val handler: Any, @JvmField val runnable: Any)

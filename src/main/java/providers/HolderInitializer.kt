package providers

import holders.ActivityHolder

/** A lazy initializer that hands out the activity its [holder] captured. */
class HolderInitializer(
    private val holder: ActivityHolder,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = holder.activity
}

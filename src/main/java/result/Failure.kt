package result

/**
 * What a caught block gives instead of its value: the exception it threw.
 */
class Failure(@JvmField val exception: Throwable)

package state

/**
 * DataStore's state of its cached value, under the names DispatchingCollector (case 1) matches:
 * d_2 holds the data read (b), w0_2 the exception the read ended with (b), l0_2 and e1_2 are the
 * states no reader should meet (not yet read, and closed for good).
 */
sealed class d1_2

class d_2(@JvmField val b: Any?) : d1_2()

class w0_2(@JvmField val b: Throwable) : d1_2()

object l0_2 : d1_2()

object e1_2 : d1_2()

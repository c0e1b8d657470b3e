package h1

/** A float rectangle: a left, b top, c right, d bottom. */
class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

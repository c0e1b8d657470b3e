package maps

/** Holds a map as it was given, without copying or casting it. */
class MapHolder(@JvmField val map: Map<*, *>)

package l2

/** The update a store applies to a key (see SdkContext.applyToKey); [kind] says which one. */
class z_2(@JvmField val kind: Int)

package com.facebook.internal

/** Facebook's gaming dialog actions (GamingAction) under their obfuscated name. */
object a0_2 {
    @JvmStatic
    fun values(): Array<GamingAction> = GamingAction.values()
}

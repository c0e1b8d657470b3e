package com.facebook

import android.content.Context
import java.util.concurrent.Executor

/** FacebookSdk's static accessors under their obfuscated names; a is the SDK object itself. */
object r_2 {
    @JvmField
    val a: r_2 = this

    /** The application context the SDK was initialized with. */
    @JvmStatic
    fun a(): Context = FacebookSdk.getApplicationContext()

    @JvmStatic
    fun b(): String = FacebookSdk.getApplicationId()

    @JvmStatic
    fun d(): Executor = FacebookSdk.getExecutor()

    @JvmStatic
    fun e(): String = FacebookSdk.getGraphApiVersion()
}

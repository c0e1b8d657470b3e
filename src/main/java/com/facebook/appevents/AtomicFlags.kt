@file:JvmName("AtomicFlags")

package com.facebook.appevents

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

/** Suspends while this flag is set (a load still running), checking every 50 ms. */
suspend fun AtomicBoolean.s() {
    while (get()) delay(50L)
}

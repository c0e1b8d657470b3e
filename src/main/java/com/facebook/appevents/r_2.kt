package com.facebook.appevents

import com.facebook.appevents.internal.Constants

/**
 * Facebook's operational parameters of an event (OperationalData of newer SDKs) under its
 * obfuscated name: a holds the values by kind and key; b tells, per kind, which keys go only to the
 * operational parameters and which go to both those and the event's own parameters.
 */
class r_2 {
    @JvmField
    val a: MutableMap<s_2, MutableMap<String, Any>> = mutableMapOf()

    /** Stores [value] under [key] for [type]; only strings and numbers are kept. */
    fun a(type: s_2, key: String, value: Any?) {
        if (value !is String && value !is Number) return
        a.getOrPut(type) { mutableMapOf() }[key] = value
    }

    companion object {
        @JvmField
        val b: Map<s_2, Pair<Set<String>, Set<String>>> = mapOf(
            s_2.IAPParameters to Pair(
                setOf(
                    Constants.IAP_PACKAGE_NAME,
                    Constants.IAP_SUBSCRIPTION_AUTORENEWING,
                    Constants.IAP_FREE_TRIAL_PERIOD,
                    Constants.IAP_INTRO_PRICE_AMOUNT_MICROS,
                    Constants.IAP_INTRO_PRICE_CYCLES,
                    Constants.IAP_SUBSCRIPTION_PERIOD,
                    Constants.IAP_PURCHASE_TOKEN
                ),
                setOf(Constants.IAP_PRODUCT_ID, Constants.IAP_PRODUCT_TYPE, Constants.IAP_PURCHASE_TIME)
            )
        )
    }
}

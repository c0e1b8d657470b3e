package com.facebook.appevents

/** Facebook's kinds of operational data (OperationalDataEnum of newer SDKs) under its obfuscated name. */
enum class s_2(val value: String) {
    IAPParameters("iap_parameters")
}

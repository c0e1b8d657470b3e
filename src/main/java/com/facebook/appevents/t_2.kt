package com.facebook.appevents

/** Where an event parameter goes (ParameterClassification of newer Facebook SDKs), under its obfuscated name. */
enum class t_2(val value: String) {
    CustomData("custom_data"),
    OperationalData("operational_data"),
    CustomAndOperationalData("custom_and_operational_data")
}

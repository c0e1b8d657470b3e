package com.ads.control.helper.adnative

/** A plain native ad, or one that collapses into a banner-sized strip. */
enum class NativeCollapsibleType {
    NATIVE, COLLAPSIBLE
}

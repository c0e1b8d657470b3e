package com.bumptech.glide

/**
 * The base of the kit's analytics events (RatingPopupViewEvent, ParamsEvent), and the place where
 * the permission primer's two callbacks wait, since callbacks cannot travel in an Intent.
 */
abstract class c_2 {
    companion object {
        /** Run when the permission primer is dismissed (a Function0). */
        @JvmField
        var a: Any? = null

        /** Run when the permission is granted (a Function0). */
        @JvmField
        var b: Any? = null
    }
}

package androidx.core.graphics.drawable

/** IconCompat's first data slot (mObj1: resource package, uri string or the platform icon). */
var IconCompat.b: Any?
    get() = mObj1
    set(value) {
        mObj1 = value
    }

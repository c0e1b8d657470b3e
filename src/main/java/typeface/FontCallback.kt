package typeface

import android.graphics.Typeface

/** Told of the typeface a font request retrieved. */
interface FontCallback {
    fun onFontRetrieved(typeface: Typeface?)

    /** Told that the request failed, with the failure's code. */
    fun onFontRequestFailed(reason: Int) {
    }
}

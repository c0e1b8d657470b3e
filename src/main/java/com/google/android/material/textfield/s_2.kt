package com.google.android.material.textfield

import android.widget.EditText

/** The password-toggle end icon of a TextInputLayout: [f] is the layout's field, p() refreshes the icon's state. */
class s_2(private val layout: TextInputLayout) {
    val f: EditText?
        get() = layout.editText

    fun p() = layout.refreshEndIconDrawableState()
}

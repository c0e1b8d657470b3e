package com.google.android.material.textfield

import android.widget.EditText

/** The clear-text end icon of a TextInputLayout: [i] is the layout's field, p() refreshes the icon's state. */
class c_2(private val layout: TextInputLayout) {
    val i: EditText?
        get() = layout.editText

    fun p() = layout.refreshEndIconDrawableState()
}

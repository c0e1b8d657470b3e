package com.google.android.material.textfield

import android.widget.AutoCompleteTextView

/** The dropdown-menu end icon of a TextInputLayout: t() shows the field's dropdown, or hides it when shown. */
class h_2(private val layout: TextInputLayout) {
    fun t() {
        val field = layout.editText as? AutoCompleteTextView ?: return
        if (field.isPopupShowing) field.dismissDropDown() else field.showDropDown()
    }
}

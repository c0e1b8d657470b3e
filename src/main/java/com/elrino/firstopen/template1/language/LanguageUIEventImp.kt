package com.elrino.firstopen.template1.language

import app.util3.AppUtils

/** Analytics events of the first-open language screens. */
sealed class LanguageUIEventImp : AppUtils() {
    /** A language screen was created. */
    class LanguageCreate : LanguageUIEventImp() {
        override val label: String = "language_create"
    }
}

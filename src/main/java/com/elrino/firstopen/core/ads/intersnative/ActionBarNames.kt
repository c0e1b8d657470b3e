package com.elrino.firstopen.core.ads.intersnative

import androidx.appcompat.app.ActionBar

/** AppCompat's ActionBar.hide() under its shrunk name. */
internal fun ActionBar.f() = hide()

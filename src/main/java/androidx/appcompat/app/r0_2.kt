package androidx.appcompat.app

import android.view.Window

/** AppCompat's toolbar action bar under its obfuscated name: b is the window callback its menu items go to. */
class r0_2(@JvmField val b: Window.Callback)

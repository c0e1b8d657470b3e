package app.util2

import android.widget.EditText
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A completion callback shared by several paths (the rating sheet's result handler, its timeout
 * and its failure branches): whoever first sets [fired] runs [callback], so it runs at most once.
 */
class AnimationListener(@JvmField val callback: () -> Unit) {
    @JvmField
    val fired = AtomicBoolean(false)

    /** The text field this listener was made for, when one was given. */
    @JvmField
    var view: EditText? = null

    constructor(view: EditText) : this({}) {
        this.view = view
    }
}

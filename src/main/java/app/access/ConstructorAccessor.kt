package app.access

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Only EnumEntriesSerializer creates an instance, through the marker constructor (the form in which
 * compiled code reaches a private constructor from outside the class).
 */
class ConstructorAccessor private constructor() {
    constructor(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?) : this()
}

package com.facebook.appevents

/** Facebook app events' names that passed the event-name check once (AppEvent's validated identifiers). */
object e_2 {
    @JvmField
    val f: HashSet<String> = HashSet()
}

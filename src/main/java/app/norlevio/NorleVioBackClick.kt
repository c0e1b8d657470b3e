package app.norlevio

import app.norlevio.navigation.TabEvent

/** Back in the speaking test list's top bar. */
object NorleVioBackClick : TabEvent

package app.speakingread

import valbevo.NorleVioEvent

/** Back on the speaking test (logged as speaking_read_back_click). */
object ReadBackClick : NorleVioEvent

package app.speakingread

import valbevo.NorleVioEvent

/** "Listen to example" on the speaking test (logged as speaking_read_listen_click). */
object ReadListenClick : NorleVioEvent

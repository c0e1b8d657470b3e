package app.speakingread

import valbevo.NorleVioEvent

/** The mic button of the speaking test (logged as speaking_read_mic_click). */
object ReadMicClick : NorleVioEvent

package language

import app.norlevio.navigation.TabEvent

/** Effect closing the screen; the language screen and the speaking test list both send it. */
object NavigateBack : LanguageIntent, TabEvent

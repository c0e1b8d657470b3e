package app.nativead2

/** What asked a native ad slot to load (a screen opening, a video ending, a refresh). */
interface AdRequestType

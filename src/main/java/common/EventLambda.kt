package common

/** The speaking screen's click actions (27 back, 28 listen, 29 mic) are ClickDispatcher's kinds. */
typealias EventLambda = app.chat.ClickDispatcher

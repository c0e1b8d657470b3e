package app.home

import main.tabs.MainAction

/** The speaking feature or progress card was tapped. */
object SpeakingClick : MainAction

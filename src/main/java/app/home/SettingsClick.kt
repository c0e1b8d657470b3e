package app.home

import main.tabs.MainAction

/** The settings button was tapped. */
object SettingsClick : MainAction

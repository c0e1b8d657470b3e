package app.home

import main.tabs.MainAction

/** The start-chat button or the AI chat feature card was tapped. */
object StartChatClick : MainAction

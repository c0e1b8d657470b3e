package app.home

import main.tabs.MainAction

/** The AI chat progress card was tapped. */
object AiChatProgressClick : MainAction

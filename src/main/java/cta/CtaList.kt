package cta

import app.chat3.ChatConversationSummary

/** The conversations listed below the list's call-to-action item. */
class CtaList(val items: List<ChatConversationSummary>)

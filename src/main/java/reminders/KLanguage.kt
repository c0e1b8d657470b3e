package reminders

/**
 * Language key of the remote notification content: a BCP-47 tag ("pt-BR"), a bare language ("pt")
 * or "default".
 */
typealias KLanguage = String

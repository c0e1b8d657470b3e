package e7

/** The purchase session under its obfuscated name. */
typealias b_2 = app.session.SessionManager

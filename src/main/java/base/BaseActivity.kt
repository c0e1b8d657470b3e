package base

/**
 * The base of the first-open screens (splash, language, onboarding, uninstall), which also host
 * their ads: the activity that keeps the chosen language and the system-bar setup.
 */
typealias BaseActivity = app.ui.base.LanguageAwareActivity

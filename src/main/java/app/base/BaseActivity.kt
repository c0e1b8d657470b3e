package app.base

/**
 * The activity that hosts first-open ads: the base of the first-open screens.
 */
typealias BaseActivity = app.ui.base.LanguageAwareActivity

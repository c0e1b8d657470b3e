package appui

import ui.BaseActivity

/** Opens the system app-details screen of this app, where its permissions can be turned on. */
fun openAppSettings(activity: BaseActivity) = UiHelpers.openAppDetailsSettings(activity)

package home

/** Selecting a home tab: the main screen's SelectTabAction. */
typealias SelectTabEvent = main.tabs.SelectTabAction

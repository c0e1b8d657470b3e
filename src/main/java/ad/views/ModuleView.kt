package ad.views

/** The module web view is the ad's web view. */
typealias ModuleView = PageState

package maintabs

/**
 * The main screen's tab model under the name the dependency graph and MainProvider use: it is
 * home.MainPresenter (MainActivity resolves the same model as its presenter).
 */
typealias MainTabsViewModel = home.MainPresenter

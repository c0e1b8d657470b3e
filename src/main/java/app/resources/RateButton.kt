package app.resources

/** Part of [ui.rate2.RatePopupResources]; it carries no value of its own. */
class RateButton

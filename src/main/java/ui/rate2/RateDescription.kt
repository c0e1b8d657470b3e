package ui.rate2

/** Part of [RatePopupResources]; it carries no value of its own. */
class RateDescription

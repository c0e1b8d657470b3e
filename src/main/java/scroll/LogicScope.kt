package scroll

/** What a running wheel scroll animation scrolls through. */
class LogicScope(val logic: ScrollLogic)

package items

/** A click on a list item, carrying the item's value for the click handler. */
class ClickedItem(val value: Any?)

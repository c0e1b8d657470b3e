package destinations

/** The companion object of [Destination]. */
class DestinationCompanion

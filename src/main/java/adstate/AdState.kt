package adstate

/** The state of an ad's container: hidden or closed hide it; shown, visible or open show it. */
sealed class AdState

object HiddenAdState : AdState()

object ClosedAdState : AdState()

object ShownAdState : AdState()

object VisibleAdState : AdState()

object OpenAdState : AdState()

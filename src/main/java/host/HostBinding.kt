package host

/** A screen part that hosts content and is bound to it through a [HostBinding]. */
interface HostController

/** The binding made for one [HostController]; it keeps the controller it was made for. */
class HostBinding(val controller: HostController)

package ad.views

/** A controller action run on the main thread; kind 3 launches the controller module. */
class ActionTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3) (target as ControllerState).launch()
    }
}

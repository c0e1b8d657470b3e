package pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/** The pooling-container listeners kept on one view, in the order they were added. */
class ListenerHolder {
    val listeners = ArrayList<PoolingContainerListener>()
}

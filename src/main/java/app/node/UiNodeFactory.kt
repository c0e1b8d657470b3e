package app.node

import node.UiNodeSetters

/** The layout node's constructor and setters (see node.UiNodeSetters) under the names WorkManagerUtils reads. */
object UiNodeFactory {
    @JvmField
    val nodeConstructor: () -> Any? = UiNodeSetters.factory as () -> Any?

    @JvmField
    val setMeasurePolicy: Function2<*, *, *> = UiNodeSetters.setMeasurePolicy

    @JvmField
    val setLocalMap: Function2<*, *, *> = UiNodeSetters.setLocalMap

    @JvmField
    val setCompositeKeyHash: Function2<*, *, *> = UiNodeSetters.setKeyHash

    @JvmField
    val setModifier: Function2<*, *, *> = UiNodeSetters.setModifier
}

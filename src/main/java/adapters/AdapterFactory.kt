package adapters

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/** A Firebase component factory under the app's name: create hands on to createAdapter. */
interface AdapterFactory : ComponentFactory<Any> {
    fun createAdapter(classLoader: AdapterContext): Adapter

    override fun create(container: ComponentContainer): Any = createAdapter(container)
}

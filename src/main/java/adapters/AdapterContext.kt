package adapters

/** The container a component factory reads its dependencies from. */
typealias AdapterContext = com.google.firebase.components.ComponentContainer

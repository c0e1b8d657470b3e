package app.dispatch

/** What a bring-into-view request is about: the child's coordinates. */
typealias DispatchSource = node.NodeCoordinator

/** The provider of the child's bounds in those coordinates. */
typealias DispatchConfig = node.NodeLambda

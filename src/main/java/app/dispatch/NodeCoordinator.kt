package app.dispatch

/** The coordinates a globally positioned node is handed after each layout. */
interface NodeCoordinator : layout.LayoutCoordinates

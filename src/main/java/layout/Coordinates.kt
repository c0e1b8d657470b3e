package layout

/** Where a placed layout node sits: what a node is handed once it has been placed. */
interface Coordinates

package node

/** A callback a node hands to another one, such as the provider of the bounds to bring into view. */
interface NodeLambda : () -> Any?

package tuples

/** Three values kept together. */
typealias Trio<A, B, C> = Triple<A, B, C>

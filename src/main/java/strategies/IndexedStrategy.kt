package strategies

/** A strategy told apart by [kind], handed to the component its provider builds. */
class IndexedStrategy(val kind: Int)

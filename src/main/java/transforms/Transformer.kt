package transforms

/** Turns a value into another, with or without a scope. */
interface Transformer {
    fun transform(scope: TransformScope, any: Any?): Any?

    fun convert(any: Any?): Any?
}

/*
 * A one-argument function that ignores its argument and always returns null.
 */
package language

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        return null
    }
}

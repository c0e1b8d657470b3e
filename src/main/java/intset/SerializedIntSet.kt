package intset

import java.io.Serializable

/** What EmptyIntSet writes when serialized; reading it back gives EmptyIntSet again. */
internal object SerializedIntSet : Serializable {
    private const val serialVersionUID: Long = 0L

    private fun readResolve(): Any = EmptyIntSet
}

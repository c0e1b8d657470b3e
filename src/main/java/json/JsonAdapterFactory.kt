/*
 * Wraps a function that produces a descriptor, so that each overridden descriptor read forwards to
 * the descriptor it returns. That descriptor is built on the first such read and reused after, and
 * construction calls nothing, so the provider may refer to descriptors not yet made.
 */
package json

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A descriptor made only when first read (kotlinx's `defer`), so the JSON element descriptors can
 * name one another.
 */
@OptIn(ExperimentalSerializationApi::class)
class JsonAdapterFactory(provider: () -> SerialDescriptor) : SerialDescriptor {
    /**
     * The default lazy mode locks, so the provider runs once even when threads race; if it throws,
     * the next read tries again.
     */
    private val original: SerialDescriptor by lazy(provider)

    override val serialName: String get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}

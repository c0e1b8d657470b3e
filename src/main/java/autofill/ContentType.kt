package autofill

/** What a node holds for autofill, as the platform's autofill hints. */
class ContentType(vararg hints: String) {
    val contentHints: Set<String> = hints.toSet()

    override fun equals(other: Any?): Boolean = other is ContentType && other.contentHints == contentHints

    override fun hashCode(): Int = contentHints.hashCode()
}

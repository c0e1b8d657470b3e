package storage

/** The paths of the store files in use in this process, guarded by [lock]. */
object FileRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val activeFiles = LinkedHashSet<String>()
}

package sources

/** Something content is read from. */
interface ContentSource

package media

/** What a media picker may return: images only, or images and videos. */
sealed class MediaKind

/** Images only (mime type image, any subtype). */
object ImageOnlyKind : MediaKind()

/** Images and videos; no single mime type. */
object MixedMediaKind : MediaKind()

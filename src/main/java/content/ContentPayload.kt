package content

/** Received content, held by the object that wraps the platform ContentInfo. */
class ContentPayload(@JvmField val content: Any)

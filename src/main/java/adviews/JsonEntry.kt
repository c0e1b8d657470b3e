package adviews

/** A JSON value of the ad SDK's payloads (an array of entries or one object), as its text. */
interface JsonEntry

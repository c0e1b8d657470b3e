package json

/** A JSON element (kotlinx's JsonElement). */
typealias ModuleRef = kotlinx.serialization.json.JsonElement

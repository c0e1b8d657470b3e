package wq

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/** kotlinx.serialization's Json under its obfuscated name. */
typealias c_2 = Json

/** The Json instance's configuration. */
val Json.a: JsonConfiguration get() = configuration

/** The JsonNames annotation: other names a property or enum value is read under. */
typealias w_2 = kotlinx.serialization.json.JsonNames

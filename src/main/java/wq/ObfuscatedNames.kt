package wq

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/** The Json instance's configuration. */
val Json.a: JsonConfiguration get() = configuration


package rq

/** A JSON (de)serialization failure (kotlinx.serialization's JsonException) under its obfuscated name. */
typealias j_2 = kotlinx.serialization.SerializationException

package models

/** One on-device model's settings from the server: use case, asset, optional rules, version, thresholds. */
class ModelConfig(
    val useCase: String,
    val assetUri: String?,
    val rulesUri: String?,
    val versionId: Int,
    val thresholds: FloatArray?
)

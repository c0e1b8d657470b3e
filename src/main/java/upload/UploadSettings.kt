package upload

/**
 * Handed to the result screen's view model by the dependency graph.
 */
class UploadSettings

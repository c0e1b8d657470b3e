package upload

/**
 * Built by the dependency graph beside the speaking progress store; nothing reads it.
 */
class UploadScheduler

package upload

/**
 * Built by the dependency graph beside the speaking test repository; nothing reads it.
 */
class UploadCleaner

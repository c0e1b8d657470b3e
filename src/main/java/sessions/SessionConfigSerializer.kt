package sessions

/** The session settings kept in the sessions' DataStore; null fields are unset. */
data class SessionConfigs(
    val sessionsEnabled: Boolean?,
    val sessionSamplingRate: Double?,
    val sessionTimeoutSeconds: Int?,
    val cacheDurationSeconds: Int?,
    val cacheUpdatedTimeSeconds: Long?,
)

/** The sessions' DataStore serializer: [EMPTY] is what a new or corrupt store reads as. */
object SessionConfigSerializer {
    @JvmField
    val EMPTY = SessionConfigs(null, null, null, null, null)
}

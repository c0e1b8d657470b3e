package speaking.progress

import kotlinx.coroutines.flow.FlowCollector

class ProgressMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mapper: SpeakingProgressStore,
    private val variant: Int,
) : FlowCollector<List<SpeakingProgressEntity>> {

    // Maps every stored entity through the store and passes the list on; both variants map the same way.
    override suspend fun emit(value: List<SpeakingProgressEntity>) {
        // Any variant value behaves alike; an empty list is still emitted once, as an empty list.
        when (variant) {
            0 -> downstream.emit(value.map { SpeakingProgressStore.parseWordDetails(mapper, it) })
            else -> downstream.emit(value.map { SpeakingProgressStore.parseWordDetails(mapper, it) })
        }
    }
}

package query

import kotlinx.coroutines.flow.Flow

/** The result of a Room query, emitted again each time one of the tables it reads changes. */
class QueryFlow<T>(private val upstream: Flow<T>) : Flow<T> by upstream

/*
 * Advances an onboarding view model's page counter totalAmount times. Before each step it waits
 * durationMs, and it publishes the new page and progress through a compare-and-set retry loop.
 */
package app.onboarding4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

class CounterUpdateLoop(
    val totalAmount: Int,
    val durationMs: Long,
    val viewModel: OnboardingSingleViewModel,
    val divideCount: Int
) {

    suspend fun CoroutineScope.run() {
        for (i in 0 until totalAmount) {
            yield()
            delay(durationMs)
            yield()

            var newState: OnboardingUiState
            // Retries until no other writer has changed the state between the read and the write,
            // so concurrent updates are not lost.
            do {
                val current = viewModel._state.value
                // Progress is the next page divided by divideCount with integer division; for
                // example, page 65 plus 1 with divideCount 33 gives 2.
                newState = current.copy(
                        currentPage = current.currentPage + 1,
                        // A failed division (e.g. divideCount == 0) falls back to 1
                        progress = runCatching { (current.currentPage + 1) / divideCount }
                            .getOrDefault(1)
                            .coerceAtLeast(0)
                    )
            } while (!viewModel._state.compareAndSet(current, newState))

            // Loading is flagged only when progress is exactly one below pageCount, for example
            // pageCount 3 and progress 2.
            viewModel.isLoading = newState.pageCount == newState.progress + 1
        }
    }
}

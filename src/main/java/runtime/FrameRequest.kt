package runtime

import kotlinx.coroutines.CancellableContinuation

/** A coroutine waiting for the next frame, and what it runs with the frame time. */
class FrameRequest<R>(
    @JvmField val onFrame: (Long) -> R,
    @JvmField val continuation: CancellableContinuation<R>,
)

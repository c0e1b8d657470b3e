package nav

import androidx.lifecycle.LifecycleOwner

/** One entry of a BackStack, kept while its owner's lifecycle lasts. */
class StackEntry(val owner: LifecycleOwner)

package androidx.lifecycle

/** Kept in an owner's view model store: the SavedStateHandles made for that owner, by key. */
class SavedStateHandlesHolder : ViewModel() {
    val handles: MutableMap<String, SavedStateHandle> = mutableMapOf()
}

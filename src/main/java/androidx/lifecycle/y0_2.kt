package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** The lifecycle coroutine helpers (lifecycleScope, viewModelScope, repeatOnLifecycle) under their obfuscated names. */
object y0_2 {
    /** The owner's lifecycleScope. */
    @JvmStatic
    fun h(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** The view model's viewModelScope. */
    @JvmStatic
    fun j(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Runs [block] each time [lifecycle] reaches [state], cancelling it when it falls below. */
    @JvmStatic
    suspend fun k(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        lifecycle.repeatOnLifecycle(state, block)

    /** The owner's holder of its SavedStateHandles, made in its view model store on first use. */
    @JvmStatic
    fun i(owner: ViewModelStoreOwner): SavedStateHandlesHolder =
        ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory())
            .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesHolder::class.java)

    /** The view model's viewModelScope (the same as j). */
    @JvmStatic
    fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.androidx.viewmodel.resolveViewModel
import kotlin.reflect.KClass

/** Gets a screen's view model from Koin, kept in the screen's ViewModelStore. */
object ViewModelResolver {

    /** [parameters], when given, returns the ParametersHolder handed to the view model's definition. */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun <T : ViewModel> resolve(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        scope: Scope,
        parameters: (() -> Any?)?,
    ): T = resolveViewModel(
        vmClass,
        viewModelStore,
        extras = extras,
        scope = scope,
        parameters = parameters?.let { { it() as ParametersHolder } },
    )
}

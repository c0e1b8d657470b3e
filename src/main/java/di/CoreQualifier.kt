package di

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier

/** The qualifier of the app-wide CoroutineScope binding (Koin's `named<CoreQualifier>()`). */
object CoreQualifier {
    @JvmField
    val value: Qualifier = TypeQualifier(CoreQualifier::class)
}

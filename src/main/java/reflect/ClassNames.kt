package reflect

import kotlin.reflect.KClass
import org.koin.ext.getFullName

object ClassNames {
    /** The class's full name, as Koin names scopes by it. */
    @JvmStatic
    fun fullName(type: KClass<*>): String = type.getFullName()
}

package ur

import kotlin.reflect.KClass
import org.koin.ext.getFullName

/** Koin's class-name helper under its obfuscated name. */
object a_2 {
    /** The class's full name, as Koin keys its definitions. */
    @JvmStatic
    fun a(kClass: KClass<*>): String = kClass.getFullName()
}

/*
 * Resolves a NativeAdHelper for MainActivity from the activity's Koin scope, using the qualifier
 * fixed at construction. Every kind runs the same lookup, so the qualifier alone decides which
 * registered helper comes back. A qualifier with no definition makes the lookup throw.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.flow2

import com.landelor.speaklanguage.ailanguagechat.MainActivity
import app.nativead.NativeAdHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier

class ScopedProvider(
    val activity: MainActivity,
    val qualifier: Qualifier,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Nothing is cached here; repeated calls return a new or shared helper according to how that
     * helper is registered.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val s = activity.getKoinScope()
                s.get<NativeAdHelper>(
                    clazz = NativeAdHelper::class,
                    qualifier = qualifier,
                    parameters = null,
                )
            }
            1 -> {
                val s = activity.getKoinScope()
                s.get<NativeAdHelper>(
                    clazz = NativeAdHelper::class,
                    qualifier = qualifier,
                    parameters = null,
                )
            }
            else -> {
                val s = activity.getKoinScope()
                s.get<NativeAdHelper>(
                    clazz = NativeAdHelper::class,
                    qualifier = qualifier,
                    parameters = null,
                )
            }
        }
    }
}

/*
 * Bundles several zero-argument suppliers into one Function0 chosen by kind, with block cast to
 * the type each branch needs. Kind 0 and the default branch fetch AdFreeItemsRepository and
 * AppService from a Koin root scope. Kinds 2 to 4 resolve an activity's view model through Koin,
 * using that activity's store, creation extras and scope, and kind 1 groups a list of entries into
 * a scatter map. Kind 0 is the initializer behind AdNavigator.koinHolder.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.callbacks

import adfree.AdFreeItemsRepository
import androidx.compose.runtime.p1_2
import androidx.compose.runtime.w0_2
import androidx.compose.runtime.x0_2
import app.chathistory.ChatHistoryViewModel
import language.LanguageViewModel
import app.norlevio.navigation.NorleVioViewModel
import com.landelor.speaklanguage.ailanguagechat.App
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chathistory.ChatHistoryActivity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.language.LanguageActivity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.norlevio.NorleVioActivity
import services.AppService
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class FunctionAdapter(val block: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val rootScope = (block as AdNavigator).a().scopeRegistry.rootScope
                return rootScope.get<Any>(AdFreeItemsRepository::class, null, null)
            }
            1 -> {
                val entries = (block as p1_2).a
                val size = entries.size
                val grouped = androidx.collection.MutableScatterMap<Any, Any>(size)
                val count = entries.size
                // Group the entries by their key; several entries under one key go into a list
                for (i in 0 until count) {
                    val entry = entries[i] as x0_2
                    var value: Any = entry
                    val extra = entry.b
                    val number = entry.a
                    // The key is the number alone when b is null, and otherwise w0_2 of the number
                    // and b. Example: entries (1, null), (1, null) and (2, x) give key 1 mapped to
                    // a two-element list and key w0_2(2, x) mapped to the bare third entry.
                    val key: Any = if (extra != null) w0_2(number, entry.b) else number
                    val existing: Any? = grouped[key]
                    if (existing != null) {
                        // A lone value is stored bare and becomes a list only when its key gets a
                        // second entry; because every entry is an x0_2 and never a list, readers
                        // can tell the two shapes apart by type.
                        if (existing is androidx.collection.MutableObjectList<*>) {
                            (existing as androidx.collection.MutableObjectList<Any?>).add(value)
                            value = existing
                        } else {
                            val list = androidx.collection.MutableObjectList<Any?>(2)
                            list.add(existing)
                            list.add(value)
                            value = list
                        }
                    }
                    grouped[key] = value
                }
                // The runtime's multi-value map is this scatter map itself.
                return grouped
            }
            2 -> {
                val it = block as ChatHistoryActivity
                val owner = it.viewModelStore
                val extras = it.defaultViewModelCreationExtras
                // Resolved against the activity's ViewModelStore, so repeated calls return the
                // same ChatHistoryViewModel while that store lives; kinds 3 and 4 do the same for
                // their own activity and view model.
                return resolveViewModel(vmClass = ChatHistoryViewModel::class, viewModelStore = owner, extras = extras, qualifier = null, scope = it.getKoinScope())
            }
            3 -> {
                val it = block as LanguageActivity
                val owner = it.viewModelStore
                val extras = it.defaultViewModelCreationExtras
                return resolveViewModel(vmClass = LanguageViewModel::class, viewModelStore = owner, extras = extras, qualifier = null, scope = it.getKoinScope())
            }
            4 -> {
                val it = block as NorleVioActivity
                val owner = it.viewModelStore
                val extras = it.defaultViewModelCreationExtras
                return resolveViewModel(vmClass = NorleVioViewModel::class, viewModelStore = owner, extras = extras, qualifier = null, scope = it.getKoinScope())
            }
            else -> {
                // getKoin()!! throws if App returns null; kind 5 and above, and any negative kind,
                // all land here.
                val rootScope = (block as App).getKoin()!!.scopeRegistry.rootScope
                return rootScope.get<Any>(AppService::class, null, null)
            }
        }
    }
}

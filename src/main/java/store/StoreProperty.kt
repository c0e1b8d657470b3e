package store

import kotlin.reflect.KProperty

/** The property a delegate is read for. */
typealias StoreProperty = KProperty<*>

package rx

import reactive.ObservableSource

/** Subscribes to [source] on another thread. */
class SubscribeOnObservable(@JvmField val source: ObservableSource)

package app.nativead2

/**
 * What a native ad slot holds: nothing yet ([Idle]), a load under way ([Loading]), no ad to show
 * ([None]), or a loaded ad (ads.result.AdLoadResult).
 */
abstract class AdScope {
    object Idle : AdScope()

    object Loading : AdScope()

    object None : AdScope()
}

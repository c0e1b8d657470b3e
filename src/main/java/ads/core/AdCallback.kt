package ads.core

import app.onboarding.ObjectWrapper

/** Events of one native ad slot; listeners override the ones they use. */
abstract class AdCallback {
    open fun onAdFailedToLoad(error: ObjectWrapper?) {
    }
}

package ads.model

import app.nativead2.AdScope

/** The outcome of one native load: an ads.result.AdLoadResult or AdLoadFailure. */
typealias AdLoadAttempt = AdScope

package ads

import android.app.Activity

/** The activity a full-screen ad is shown in. */
open class SplashAdHost : Activity()

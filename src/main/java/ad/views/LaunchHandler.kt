package ad.views

import ad.core.SdkContext

/** Receives the launch server's response for the controller it belongs to. */
class LaunchHandler(@JvmField val controller: SdkContext)

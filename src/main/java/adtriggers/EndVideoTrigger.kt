package adtriggers

import app.nativead2.AdRequestType

/** A native ad slot asks for a new ad because the shown ad's video ended. */
object EndVideoTrigger : AdRequestType

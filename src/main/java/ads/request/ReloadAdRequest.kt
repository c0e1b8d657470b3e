package ads.request

import app.nativead2.AdRequestType

/** A native slot asks for a fresh ad in place of the one it shows. */
object ReloadAdRequest : AdRequestType

package ads.request

import app.nativead2.AdRequestType

/** A native slot asks for its first ad (a screen or page opening). */
object CreateAdRequest : AdRequestType

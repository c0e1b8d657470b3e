package app.nativerequest

import app.nativead2.AdRequestType

/** The plain request a full-screen native screen makes for its ad when it opens. */
object DefaultNativeAdRequest : AdRequestType

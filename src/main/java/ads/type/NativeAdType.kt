package ads.type

/**
 * How an onboarding full-screen native page treats its ad: the ads.resume kinds (none, the resume
 * ad view, a silent interval, a shown countdown).
 */
interface NativeAdType

package ads.resume

/** The host of a resume native view, told about the ad it shows; the view itself calls nothing on it. */
interface ResumeNativeAdCallback

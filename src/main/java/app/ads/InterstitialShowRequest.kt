package app.ads

/** What asked for an interstitial to be shown; the show callback takes it but reads nothing from it. */
class InterstitialShowRequest

package home

/** Start a chat, after the between-screens interstitial. */
object AdGatedNavigation : MainEffect

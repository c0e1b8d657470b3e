package ad.views

/** A handler of the ad SDK's messages of one type: the app's MessageHandler. */
typealias n1_2 = MessageHandler

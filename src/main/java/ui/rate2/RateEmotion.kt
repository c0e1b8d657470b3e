/*
 * Lists the Lottie animation asset paths for the six rating emotions.
 */
package ui.rate2

/**
 * The default paths map one file to each rating, from no rating up to five stars.
 */
data class RateEmotion(
    val emotion0Res: String = "lottie/rate_none.json",
    val emotion1Res: String = "lottie/rate_1_star.json",
    val emotion2Res: String = "lottie/rate_2_star.json",
    val emotion3Res: String = "lottie/rate_3_star.json",
    val emotion4Res: String = "lottie/rate_4_star.json",
    val emotion5Res: String = "lottie/rate_5_star.json",
)

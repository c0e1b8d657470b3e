package rating

import android.content.Context
import android.os.Handler

/** Main-thread handler of the rating flow (exit timeout). */
class RatingAnalytics(context: Context) : app.rating.Handler(Handler(context.mainLooper)), RatingEvent

package com.bumptech.glide

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType

/**
 * The base of the kit's analytics events (RatingPopupViewEvent, ParamsEvent), and the place where
 * the permission primer's two callbacks wait, since callbacks cannot travel in an Intent.
 */
abstract class c_2 {
    companion object {
        /** Run when the permission primer is dismissed (a Function0). */
        @JvmField
        var a: Any? = null

        /** Run when the permission is granted (a Function0). */
        @JvmField
        var b: Any? = null

        /**
         * Starts Play's update flow for [info] on [activity]: immediate when [immediate], else a
         * flexible (background) download; the result comes back to the activity under request
         * code 1001.
         */
        @JvmStatic
        fun A(activity: Activity, info: AppUpdateInfo, immediate: Boolean) {
            val type = if (immediate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
            AppUpdateManagerFactory.create(activity).startUpdateFlowForResult(info, type, activity, 1001)
        }

        /** Checks that [value] (a count named [name]) is not negative, and answers it. */
        @JvmStatic
        fun i(value: Int, name: String): Int {
            require(value >= 0) { "$name cannot be negative but was: $value" }
            return value
        }
    }
}

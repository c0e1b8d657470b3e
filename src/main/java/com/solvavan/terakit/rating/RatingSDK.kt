package com.solvavan.terakit.rating

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.solvavan.terakit.rating.feedback.FeedbackActivity

import foundation.FoundationContext

import logging.TerakitLog

import prefs.RatingPrefs

/**
 * Entry point for the rate bottom sheet and the in-app feedback screen.
 *
 * If [configure] is never called, the SDK uses the [RatingConfig] defaults.
 */
object RatingSDK {

    /**
     * Volatile so that a config installed on one thread is visible to later reads on another, such
     * as the sheet's Rate click on the main thread.
     */
    @Volatile
    private var _config: RatingConfig = RatingConfig()

    /** Currently-active runtime config. See [configure]. */
    @JvmStatic
    val config: RatingConfig get() = _config

    /**
     * Install a [RatingConfig] for the SDK to use from now on. Last call
     * wins.
     *
     * Defaults are used whenever this is never called.
     */
    @JvmStatic
    fun configure(config: RatingConfig) {
        _config = config
    }

    /**
     * Returns whether the user has been marked as having rated the app.
     */
    @JvmStatic
    fun isRated(): Boolean = RatingPrefs.isRated

    /**
     * Manually sets the "user has rated" flag.
     */
    @JvmStatic
    fun setRated(rated: Boolean) {
        RatingPrefs.isRated = rated
    }

    /**
     * Enables or disables the SDK's internal log.
     */
    @JvmStatic
    fun setLoggingEnabled(enabled: Boolean) {
        TerakitLog.enabled = enabled
    }

    /**
     * Opens the feedback form (`FeedbackActivity`) in a new task.
     *
     * @param context any [Context]; defaults to the application context held
     *   by [FoundationContext], and fails if that is not initialized.
     */
    @JvmStatic
    fun showFeedback(
        context: Context = FoundationContext.appContext
            ?: error("FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR)."),
    ) {
        // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity, which includes the
        // application-context default.
        val intent = Intent(context, FeedbackActivity::class.java).apply {
            putExtra("arg_has_activity_result", false)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Shows the rate bottom sheet via [fragmentManager] and routes the
     * outcome through [resultListener].
     *
     * If the user has already rated, [RateResult.RateAlready] is delivered
     * immediately without showing any UI. A [RateResult.RateSuccess] marks
     * the user as rated; the sheet is dismissed after every delivered result.
     *
     * @param fragmentManager the host's `FragmentManager`.
     * @param isSatisfied if `true`, the sheet starts with five stars selected.
     * @param onStarClick called with the star count when a star is tapped.
     * @param onRateClick called with the star count when "Rate" is tapped.
     * @param resultListener receives the [RateResult].
     */
    @JvmStatic
    @JvmOverloads
    fun showRateBottomSheet(
        fragmentManager: FragmentManager,
        isSatisfied: Boolean = false,
        onStarClick: (Int) -> Unit = {},
        onRateClick: (Int) -> Unit = {},
        resultListener: (RateResult) -> Unit,
    ) {
        // Checked before any fragment is created, so an already-rated user gets RateAlready
        // synchronously and nothing is added to the FragmentManager.
        if (isRated()) {
            resultListener(RateResult.RateAlready)
            return
        }
        val sheet = RateAppBottomSheet().apply {
            arguments = Bundle().apply {
                putBoolean(RateAppBottomSheet.ARG_IS_SATISFIED, isSatisfied)
            }
            this.onStarClick = onStarClick
            this.onRateClick = onRateClick
            // The sheet passes itself as origin, so notifyRateResult dismisses the same instance
            // that produced the result.
            this.onResult = { result, origin ->
                notifyRateResult(resultListener, result, origin)
            }
        }
        // TAG identifies this sheet within the FragmentManager.
        sheet.show(fragmentManager, RateAppBottomSheet.TAG)
    }

    /**
     * Order matters: the rated flag is stored before the listener runs, so isRated() already
     * returns true inside it, and the sheet is dismissed last.
     */
    private fun notifyRateResult(
        listener: (RateResult) -> Unit,
        result: RateResult,
        sheet: RateAppBottomSheet,
    ) {
        if (result is RateResult.RateSuccess) {
            RatingPrefs.isRated = true
        }
        listener(result)
        // Allowing state loss stops a result that arrives after onSaveInstanceState from throwing.
        sheet.dismissAllowingStateLoss()
    }
}

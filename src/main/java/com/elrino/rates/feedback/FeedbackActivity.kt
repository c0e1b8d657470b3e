package com.elrino.rates.feedback

import android.content.Context
import androidx.activity.viewModels
import ui.base.BaseFeedbackActivity
import callbacks.ResultCallback
import config.ContextConfig
import app.dispatch3.FunctionDispatcher
import feedback.FeedbackLazyInitializer
import app.feedback.FeedbackViewModel
import app.firstopen2.LazyProvider
import i.b_2
import ui.ratemedia.RateMediaAdapter
import results.ActivityResultHandler

class FeedbackActivity : BaseFeedbackActivity() {

    val firstActivityValue = lazy(FeedbackLazyInitializer(this, 1))

    val secondActivityValue = lazy(FeedbackLazyInitializer(this, 2))

    val rateMediaAdapter: RateMediaAdapter by lazy(LazyProvider(20))

    val viewModel: FeedbackViewModel by viewModels()

    /**
     * Registering in a property initializer meets the rule that registerForActivityResult is
     * called before the activity is STARTED.
     */
    val resultHandler: ActivityResultHandler = ActivityResultHandler(19, false).also {
        it.onResult = ResultCallback(0)
        it.launcher = registerForActivityResult(b_2(), FunctionDispatcher(it, 2))
    }

    public override fun attachBaseContext(newBase: Context) {
        // Loads the config class before the base context is attached
        ContextConfig.enabled
        super.attachBaseContext(newBase)
    }

    override fun onBackPressed() {
        // When the caller expects a result, Back reports NO_RESULT, which has the same value as
        // RESULT_CANCELED, and finishes.
        if (intent?.getBooleanExtra("arg_has_activity_result", false) == true) {
            setResult(NO_RESULT)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        const val NO_RESULT = 0

        /** Read by LazyProvider kinds 1 and 20 only to load this class before making its adapters. */
        @JvmField
        var p: Int = 0

        @JvmField
        var g: Int = 0
    }
}

/*
 * Builds the feedback screen. onCreate casts this to FeedbackActivity, so any other subclass fails
 * there. onCreate first inflates the layout and looks up each required child in turn, recording in
 * id the one being checked. If all are present, it builds the OmidSessionRegistry binding, sets it
 * as content, and wires the adapters and listeners to the activity's handlers. It then starts
 * three lifecycle-bound flows from the view model and sets the status bar colour and icon
 * appearance. If any lookup returns null, a message naming that id goes to a_2.o instead.
 * configureSystemBars runs again on every resume and window focus change.
 */
package ui.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bindings.OmidSessionRegistry
import app.compat.InsetsControllerImpl20
import app.compat.InsetsControllerImpl30
import app.compat.InsetsControllerImpl35
import app.compat.ViewInsets
import app.input.KeyboardController
import app.interstitial.IndexedFlow
import app.tracking.FeedbackTracking
import viewutil.ViewBinder
import com.airbnb.lottie.LottieAnimationView
import com.elrino.rates.feedback.FeedbackActivity
import com.landelor.speaklanguage.ailanguagechat.R
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseFeedbackActivity : AppCompatActivity() {

    companion object {
        @Suppress("DEPRECATION")
        fun configureSystemBars(window: Window) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val insetsController = ViewInsets.getInsetsController(window.decorView)
                if (insetsController != null) {
                    insetsController.hideSystemBars()
                    insetsController.setSystemBarsBehavior(2)
                    // rootWindowInsets is null until the decor view is attached, so the call is
                    // skipped in that case.
                    if (window.decorView.rootWindowInsets != null) {
                        com.google.android.gms.measurement.internal.a_2.q(window.decorView.rootWindowInsets)
                    }
                }
                return
            }
            // Before Android 11: hide the navigation bar in sticky immersive mode
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    /**
     * Assigned only when every required view is found; reading it after onCreate took the
     * missing-view path throws.
     */
    lateinit var binding: ViewBinding
        private set

    @Suppress("DEPRECATION", "UNUSED_VARIABLE")
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any lookup, so the colour applies even when a required view is missing.
        window.statusBarColor = getColor(R.color.clr_rate_background_primary)
        // Inflated without a parent; the root must be a LinearLayout, as the cast passed to
        // OmidSessionRegistry requires.
        val view = layoutInflater.inflate(R.layout.rate_activity_feedback, null, false)
        // Id of the child view being looked up, reported when it is missing
        var id = R.id.edtFeedback
        val feedbackInput = ViewBinder.findChildViewById(R.id.edtFeedback, view) as AppCompatEditText?
        if (feedbackInput != null) {
            id = R.id.imgBack
            val backButton = ViewBinder.findChildViewById(R.id.imgBack, view) as AppCompatImageView?
            if (backButton != null) {
                id = R.id.imgFeedback
                if ((ViewBinder.findChildViewById(R.id.imgFeedback, view) as LottieAnimationView?) != null) {
                    id = R.id.layoutContent
                    if ((ViewBinder.findChildViewById(R.id.layoutContent, view) as LinearLayout?) != null) {
                        id = R.id.rvMedia
                        val mediaList = ViewBinder.findChildViewById(R.id.rvMedia, view) as RecyclerView?
                        if (mediaList != null) {
                            id = R.id.rvOptions
                            val optionList = ViewBinder.findChildViewById(R.id.rvOptions, view) as RecyclerView?
                            if (optionList != null) {
                                id = R.id.txtDescription
                                if ((ViewBinder.findChildViewById(R.id.txtDescription, view) as AppCompatTextView?) != null) {
                                    id = R.id.txtSubmit
                                    val submitButton = ViewBinder.findChildViewById(R.id.txtSubmit, view) as AppCompatButton?
                                    if (submitButton != null) {
                                        id = R.id.txtTitle
                                        if ((ViewBinder.findChildViewById(R.id.txtTitle, view) as AppCompatTextView?) != null) {
                                            id = R.id.txtUpload
                                            val uploadText = ViewBinder.findChildViewById(R.id.txtUpload, view) as AppCompatTextView?
                                            if (uploadText != null) {
                                                // Reached only when every lookup succeeded; views
                                                // that were checked but not passed in still had to
                                                // exist.
                                                binding = OmidSessionRegistry(
                                                    view as LinearLayout, feedbackInput, backButton, mediaList,
                                                    optionList, submitButton, uploadText, 4
                                                )
                                                setContentView((binding as OmidSessionRegistry).rootLayout as LinearLayout)
                                                // Both the support and the framework action bar are
                                                // hidden; either may be null and is then skipped.
                                                supportActionBar?.hide()
                                                actionBar?.hide()

                                                // Throws ClassCastException unless this activity is
                                                // a FeedbackActivity; binding and the content view
                                                // are already set by that point.
                                                val activity = this as FeedbackActivity
                                                // This is the binding assigned above, read back
                                                // through the activity. Below, the option and media
                                                // lists get horizontal LinearLayoutManagers and the
                                                // activity's adapters.
                                                val feedbackBinding = activity.binding as OmidSessionRegistry
                                                val isTrackingEnabled = FeedbackTracking.isEnabled
                                                com.bumptech.glide.e_2.x("feedback_scr_view")
                                                (feedbackBinding.optionList as RecyclerView).layoutManager =
                                                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                                                (feedbackBinding.optionList as RecyclerView).adapter = activity.optionAdapter
                                                (feedbackBinding.feedbackInput as AppCompatEditText).hint =
                                                    activity.getString(R.string.str_rate_feedback_content_hint, 6)
                                                (feedbackBinding.mediaList as RecyclerView).layoutManager =
                                                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                                                (feedbackBinding.mediaList as RecyclerView).adapter = activity.mediaAdapter
                                                // Let the multi-line input scroll inside its parent
                                                (feedbackBinding.feedbackInput as AppCompatEditText).setOnTouchListener { v, event ->
                                                    v.parent.requestDisallowInterceptTouchEvent(true)
                                                    // The parent may intercept touches again after
                                                    // ACTION_UP. Returning false leaves the event to the
                                                    // EditText itself, so the cursor and text scrolling
                                                    // still work.
                                                    if (event.action == MotionEvent.ACTION_UP) {
                                                        v.parent.requestDisallowInterceptTouchEvent(false)
                                                    }
                                                    false
                                                }
                                                val rootLayout = feedbackBinding.rootLayout as LinearLayout
                                                ViewBinder.hideKeyboardOnTouchOutside(
                                                    rootLayout, activity,
                                                    feedbackBinding.uploadText as AppCompatTextView,
                                                    feedbackBinding.submitButton as AppCompatButton
                                                )
                                                (feedbackBinding.backButton as AppCompatImageView).setOnClickListener {
                                                    // Back closes the screen without submitting.
                                                    activity.finish()
                                                }
                                                (feedbackBinding.uploadText as AppCompatTextView).setOnClickListener {
                                                    activity.pickMedia()
                                                }
                                                // These callbacks are assigned as properties, so
                                                // each assignment replaces any handler set before.
                                                activity.mediaAdapter.onRemoveClick = { activity.removeMedia(it) }
                                                activity.mediaAdapter.onItemClick = { activity.previewMedia(it) }
                                                activity.optionAdapter.onOptionClick = { activity.selectOption(it) }
                                                (feedbackBinding.submitButton as AppCompatButton).setOnClickListener {
                                                    activity.submitFeedback()
                                                }
                                                (feedbackBinding.feedbackInput as AppCompatEditText).addTextChangedListener(object : TextWatcher {
                                                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                                                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                                                    override fun afterTextChanged(s: Editable?) {
                                                        // A null Editable is passed on as an empty string,
                                                        // so the activity always receives non-null text.
                                                        activity.onFeedbackTextChanged(s?.toString().orEmpty())
                                                    }
                                                })
                                                // Pairs the latest ui state with the latest feedback
                                                // text, and combine emits only once both have a
                                                // value. flowWithLifecycle collects only while the
                                                // lifecycle is at least STARTED.
                                                // distinctUntilChanged drops a pair equal to the
                                                // previous one, so updateSubmitButton runs only on a
                                                // change.
                                                activity.viewModel.uiState
                                                    .combine(activity.viewModel.feedbackText) { state, text -> state to text }
                                                    .flowWithLifecycle(activity.lifecycle)
                                                    .distinctUntilChanged()
                                                    .onEach { activity.updateSubmitButton(it) }
                                                    .launchIn(activity.lifecycleScope)
                                                // There is no distinctUntilChanged here, so render
                                                // receives every state that arrives while the
                                                // lifecycle is started.
                                                activity.viewModel.uiState
                                                    .flowWithLifecycle(activity.lifecycle)
                                                    .onEach { activity.render(it) }
                                                    .launchIn(activity.lifecycleScope)
                                                // The same lifecycle limit applies; showMedia is
                                                // skipped when the value from IndexedFlow equals the
                                                // one before it.
                                                IndexedFlow(activity.viewModel.uiState.flowWithLifecycle(activity.lifecycle), 16)
                                                    .distinctUntilChanged()
                                                    .onEach { activity.showMedia(it) }
                                                    .launchIn(activity.lifecycleScope)

                                                // The same colour that was set at the start of
                                                // onCreate.
                                                val statusBarColor = getColor(R.color.clr_rate_background_primary)
                                                // When the colour already matches it is not set
                                                // again; the status bar icon appearance is still applied.
                                                if (window.statusBarColor != statusBarColor) {
                                                    window.statusBarColor = statusBarColor
                                                }
                                                val red = Color.red(statusBarColor)
                                                val green = Color.green(statusBarColor)
                                                val blue = Color.blue(statusBarColor)
                                                // Weighted luminance from 0 to 1. White at 255 on
                                                // each channel gives 1.0, and a grey of 128 on each
                                                // channel gives 128/255 ≈ 0.502.
                                                val luminance = (0.299 * red + 0.587 * green + 0.114 * blue) / 255
                                                // True only when luminance is above 0.5. Grey 128
                                                // gives 1 - 0.502 = 0.498, which is below 0.5, so
                                                // the result is true; exactly 0.5 gives false.
                                                val lightStatusBar = !(1 - luminance >= 0.5)
                                                val keyboardController = KeyboardController(window.decorView)
                                                val sdkInt = Build.VERSION.SDK_INT
                                                // API 35 and up, 30 to 34, and below 30 each get
                                                // their own implementation; all three take the
                                                // window and the keyboard controller.
                                                val windowInsetsController = if (sdkInt >= 35) {
                                                    InsetsControllerImpl35(window, keyboardController)
                                                } else if (sdkInt >= 30) {
                                                    InsetsControllerImpl30(window, keyboardController)
                                                } else {
                                                    InsetsControllerImpl20(window, keyboardController)
                                                }
                                                windowInsetsController.setLightStatusBars(lightStatusBar)
                                                // Returning here skips the missing-view report
                                                // below.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns id into the resource
        // name of that first missing view for the message.
        com.mbridge.msdk.playercommon.exoplayer2.util.a_2.o(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    /**
     * Reapplied on every resume, so the system bar settings are set again each time the activity
     * comes back.
     */
    final override fun onResume() {
        super.onResume()
        configureSystemBars(window)
    }

    /**
     * Reapplied on every focus change, whether focus is gained or lost.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        configureSystemBars(window)
    }
}

/*
 * Shows a feedback screen where the user picks suggestion tags, types a description and attaches
 * up to five images, then hands everything to a mail app. onCreate looks up each required view,
 * builds the binding, fills the suggestion list, and wires clicks and flow observers, so binding
 * must not be touched before it runs. Selected images live in the view model's media state: the
 * picker and remove handlers rewrite it, and observers collect it while the lifecycle is at least
 * started. Submitting checks for enough input, appends app and device details to the text, and
 * starts a send intent.
 */
package com.solvavan.terakit.rating.feedback

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.appevents.g_2
import com.landelor.speaklanguage.ailanguagechat.R
import com.solvavan.terakit.rating.E
import com.solvavan.terakit.rating.RatingSDK
import com.elrino.rates.model.UiText
import app.rating.media.RatingMediaAdapter
import adapter.RatingSuggestionAdapter
import app.feedback.CharCountWatcher
import app.feedback.FilterSuspendLambda
import databinding.FeedbackBinding
import app.compat.CompatUtils
import feedback.FeedbackViewModel
import feedback.FirstItemPaddingDecoration
import feedback.ObserverSuspendLambda
import app.interstitial.IndexedFlow
import foundation.FoundationContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import model.MediaAdd
import model.MediaItem
import model.MediaUri
import model.SuggestionItem
import viewutil.ViewBinder
import java.util.Locale

internal class FeedbackActivity : AppCompatActivity() {

    /**
     * Set only in onCreate after every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FeedbackBinding

    /**
     * Built on first access through the companion's r(), so its no-op toggle callback lasts until
     * handleClick replaces it.
     */
    private val suggestionAdapter by lazy {
        createSuggestionAdapter()
    }

    val mediaAdapter by lazy {
        createMediaAdapter()
    }

    val viewModel: FeedbackViewModel by viewModels()

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the result API requires; the contract caps one pick at five items.
     */
    private val photoForResult = registerForActivityResult(
        PickMultipleVisualMedia(5),
    ) { listUri ->
        onPhotosPicked(listUri)
    }

    /**
     * One decoration instance is shared by both horizontal lists in initView.
     */
    private val firstPaddingObject = FirstItemPaddingDecoration(this)

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(g_2.E(newBase))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When the caller asked for a result, back reports RESULT_CANCELED and closes instead of
        // running the default back handling.
        if (hasActivityResult) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.terakit_rating_activity_feedback, null, false)
        // Holds the ID looked up last, so when a lookup returns null and the block exits early,
        // the message after it names exactly the view that failed.
        var missingId: Int
        run {
            missingId = R.id.edtFeedback
            val edtFeedback = ViewBinder.findChildViewById(R.id.edtFeedback, view) as AppCompatEditText?
                ?: return@run
            missingId = R.id.imgBack
            val imgBack = ViewBinder.findChildViewById(R.id.imgBack, view) as ImageButton?
                ?: return@run
            missingId = R.id.imgFeedback
            (ViewBinder.findChildViewById(R.id.imgFeedback, view) as LottieAnimationView?) ?: return@run
            missingId = R.id.layoutContent
            (ViewBinder.findChildViewById(R.id.layoutContent, view) as LinearLayout?) ?: return@run
            missingId = R.id.rvMedia
            val rvMedia = ViewBinder.findChildViewById(R.id.rvMedia, view) as RecyclerView?
                ?: return@run
            missingId = R.id.rvOptions
            val rvOptions = ViewBinder.findChildViewById(R.id.rvOptions, view) as RecyclerView?
                ?: return@run
            missingId = R.id.txtDescription
            (ViewBinder.findChildViewById(R.id.txtDescription, view) as AppCompatTextView?) ?: return@run
            missingId = R.id.txtSubmit
            val txtSubmit = ViewBinder.findChildViewById(R.id.txtSubmit, view) as AppCompatButton?
                ?: return@run
            missingId = R.id.txtTitle
            (ViewBinder.findChildViewById(R.id.txtTitle, view) as AppCompatTextView?) ?: return@run
            missingId = R.id.txtUpload
            val txtUpload = ViewBinder.findChildViewById(R.id.txtUpload, view) as AppCompatTextView?
                ?: return@run
            // The root is cast to FrameLayout, so the layout's top-level view must be one.
            val root = view as FrameLayout
            binding = FeedbackBinding(root, edtFeedback, imgBack, rvMedia, rvOptions, txtSubmit, txtUpload)
            // Content must be set before handleImeInsets, which looks up android.R.id.content.
            setContentView(root)
            handleImeInsets()
            val suggestionTexts = buildSuggestions()
            // The items are filled before initView attaches the adapter, so the list shows them on
            // its first layout.
            suggestionAdapter.items = suggestionTexts
            suggestionAdapter.notifyDataSetChanged()
            initView()
            handleClick()
            handleObserver()
            return
        }
        com.mbridge.msdk.playercommon.exoplayer2.util.a_2.o(
            "Missing required view with ID: " + view.resources.getResourceName(missingId),
        )
    }

    /**
     * Tags from the SDK config take priority; only an empty config list falls back to the
     * localized resource string.
     */
    private fun buildSuggestions(): List<SuggestionItem> {
        val tags = RatingSDK.config.feedbackTags
        if (tags.isNotEmpty()) {
            return tags.map { SuggestionItem(UiText.Dynamic(it), false) }
        }
        // Splits on the ASCII comma and the three other separator characters listed, then trims
        // and drops blanks. For example, "Slow, Crash,,Ads " gives three tags: Slow, Crash and
        // Ads.
        return getString(R.string.terakit_rating_content_tag_rating)
            .split(",", "\u060c", "\u3001", "\uff0c")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .map { SuggestionItem(UiText.Dynamic(it), false) }
    }

    /**
     * Read from the launch intent on every access; a missing intent or extra counts as false.
     */
    private val hasActivityResult: Boolean
        get() = intent?.getBooleanExtra(ARG_HAS_ACTIVITY_RESULT, false) ?: false

    private fun createSuggestionAdapter(): RatingSuggestionAdapter = r()

    private fun createMediaAdapter(): RatingMediaAdapter = i()

    private fun handleClick() {
        // The upload and submit views are passed along with the root, so touches on them are
        // handled apart from a plain outside tap.
        ViewBinder.hideKeyboardOnTouchOutside(
            window.decorView.rootView,
            this,
            binding.txtUpload,
            binding.txtSubmit,
        )
        binding.imgBack.setOnClickListener(::onBackClicked)
        binding.txtUpload.setOnClickListener(::onMediaClicked)
        // These assignments replace the no-op callbacks set in the companion factories.
        mediaAdapter.onAddClick = {
            onSelectMediaRequested()
        }
        mediaAdapter.onMediaClick = {
            onMediaRemoved(it)
        }
        suggestionAdapter.onToggle = { item, _ ->
            onSuggestionToggled(item)
        }
        binding.txtSubmit.setOnClickListener(::onSubmitClicked)
        binding.edtFeedback.addTextChangedListener(CharCountWatcher(this, 1))
    }

    private fun onMediaRemoved(item: MediaItem) {
        // The "add" tile is stripped along with the removed item and re-added only as needed. Five
        // images without a tile, minus one, give four images plus the tile. Removing the only
        // image gives an empty list with no tile at all.
        viewModel.mediaItemsState.update { current ->
            val tmpSelectMedia = current.filter {
                it != item && it !is MediaAdd
            }
            // Keep the "add" tile while fewer than five images are selected
            if (tmpSelectMedia.isEmpty()) {
                emptyList()
            } else if (tmpSelectMedia.size < 5) {
                tmpSelectMedia.plus(listOf(MediaAdd))
            } else {
                tmpSelectMedia
            }
        }
    }

    fun onSuggestionToggled(item: SuggestionItem) {
        // Reads the adapter's selection after the toggle, so the state says whether any tag at all
        // is selected rather than tracking the toggled item.
        val hasSelected = suggestionAdapter.selectedItems.isNotEmpty()
        viewModel.hasTagsState.update { hasSelected }
    }

    private fun onBackClicked(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onMediaClicked(v: View) {
        selectMedia()
    }

    internal fun onSelectMediaRequested() {
        selectMedia()
    }

    private fun onSubmitClicked(v: View) {
        // Tag text is resolved through this activity's context, so it is sent in the current
        // locale.
        val selectedTags = suggestionAdapter.selectedItems.map {
            it.text.getBy(this@FeedbackActivity).toString()
        }
        val selectedImages = viewModel.mediaItems.value.filterIsInstance<MediaUri>()
            .map { it.uri }
        val description = binding.edtFeedback.text?.toString().orEmpty()
        // Any one of these is enough. A 3-character description with no tags or images shows the
        // toast, while "Broken" (6 characters) alone is accepted.
        if (description.length >= 6 || selectedTags.isNotEmpty() || selectedImages.isNotEmpty()) {
            sendEmail(selectedTags, selectedImages, description)
        } else {
            Toast.makeText(
                this,
                getString(R.string.terakit_rating_feedback_content_require, 6),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    private fun handleImeInsets() {
        val contentView = findViewById<View>(android.R.id.content)!!
        // Pad the content above the keyboard, or above the navigation bar when the keyboard is hidden
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val navigationBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // With the keyboard open at 800 px over a 48 px navigation bar, the padding is 800.
            // With it closed, ime is 0 and the padding is 48.
            val bottoms = if (imeBottom <= 0) navigationBottom else imeBottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottoms)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    private fun handleObserver() {
        // The three states are reduced to one Boolean, and distinctUntilChanged passes a value on
        // only when it changes. flowWithLifecycle stops collection below STARTED and restarts it
        // when the activity is started again.
        combine(
            viewModel.mediaItems,
            viewModel.countState,
            viewModel.hasTags,
            FilterSuspendLambda(4, null, 1) as suspend (List<MediaItem>, Int, Boolean) -> Boolean,
        ).flowWithLifecycle(lifecycle)
            .distinctUntilChanged()
            .onEach(ObserverSuspendLambda(this, null, 0))
            .launchIn(lifecycleScope)

        viewModel.mediaItems.flowWithLifecycle(lifecycle)
            .onEach(androidx.lifecycle.v_2(this, null, 8))
            .launchIn(lifecycleScope)

        // A second, separate collection of the same media state, so each observer keeps its own
        // lifecycle-bound subscription.
        val mediaFlow = viewModel.mediaItems.flowWithLifecycle(lifecycle)
        IndexedFlow(mediaFlow, 3)
            .distinctUntilChanged()
            .onEach(ObserverSuspendLambda(this, null, 1))
            .launchIn(lifecycleScope)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.rvOptions.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvOptions.addItemDecoration(firstPaddingObject)
        binding.rvOptions.adapter = suggestionAdapter
        binding.edtFeedback.hint =
            getString(R.string.terakit_rating_feedback_content_hint, 6)
        // Caps typed or pasted feedback at 5000 characters.
        binding.edtFeedback.filters = arrayOf(InputFilter.LengthFilter(5000))
        binding.rvMedia.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvMedia.addItemDecoration(firstPaddingObject)
        binding.rvMedia.adapter = mediaAdapter

        // Let the focused feedback field scroll its own text instead of the parent
        binding.edtFeedback.setOnTouchListener { view, event ->
            view?.performClick()
            // While focused, the field stops the parent from stealing the gesture so long text
            // scrolls inside the field. A generic scroll event, such as a mouse wheel, hands
            // interception back and is consumed.
            if (binding.edtFeedback.hasFocus()) {
                view?.parent?.requestDisallowInterceptTouchEvent(true)
                if (event?.actionMasked == MotionEvent.ACTION_SCROLL) {
                    view.parent?.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener true
                }
            }
            // Returning false leaves normal touch handling, such as cursor placement, to the
            // EditText.
            return@setOnTouchListener false
        }
    }

    private fun onPhotosPicked(listUri: List<@JvmSuppressWildcards Uri>) {
        // Set inside the update lambda. MutableStateFlow.update can rerun that lambda, and the
        // value from its last run is the one read below.
        var isOverImages = false
        viewModel.mediaItemsState.update { allMedia ->
            val tmpSelectMedia = allMedia.filter { it !is MediaAdd }
            val tmpAddMedia = listUri.map { MediaUri(it) }
            // Merging old and new picks and passing them through a Set removes repeats by item
            // equality while keeping first-seen order. With three images kept and four new
            // distinct ones, there are seven: the first five are kept with no add tile, and the
            // toast is shown.
            val existMoreImages = (tmpSelectMedia.plus(tmpAddMedia)).toSet().toList()
            isOverImages = existMoreImages.size > 5
            val take = existMoreImages.take(5)
            if (take.size < 5) {
                take.plus(listOf(MediaAdd))
            } else {
                take
            }
        }
        if (isOverImages) {
            Toast.makeText(
                this,
                getString(R.string.terakit_rating_feedback_max_images, 5),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    private fun selectMedia() {
        // Only images are offered, even though the registered contract accepts any visual media.
        photoForResult.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
    }

    private fun sendEmail(tags: List<String>, images: List<Uri>, description: String) {
        val widthPixels = Resources.getSystem().displayMetrics.widthPixels
        val heightPixels = Resources.getSystem().displayMetrics.heightPixels
        val ctx = FoundationContext.appContext ?: error("FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR).")
        val appVersionName = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: ""
        val ctx2 = FoundationContext.appContext ?: error("FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR).")
        val packageInfo = ctx2.packageManager.getPackageInfo(ctx2.packageName, 0)
        // longVersionCode exists from API 28; older devices fall back to the int versionCode.
        val appVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
        val deviceModel = Build.MODEL
        val osVersionApi = Build.VERSION.SDK_INT

        val activityManager: ActivityManager? = getSystemService(ACTIVITY_SERVICE) as? ActivityManager
        // Divides total memory by 1024 until it is below 1024, stopping at index 6 ("EB"). For
        // example, 4,000,000,000 bytes becomes 3,906,250 KB, then 3814.70 MB, then "3.73 GB". If
        // the service is unavailable, "?" is used.
        val ramCapacity = activityManager?.run {
            val mi = ActivityManager.MemoryInfo()
            getMemoryInfo(mi)
            val units = arrayOf("byte", "KB", "MB", "GB", "TB", "PB", "EB")
            var size = mi.totalMem.toDouble()
            var unitIndex = 0
            while (size >= 1024.0 && unitIndex < 6) {
                size /= 1024.0
                unitIndex++
            }
            String.format(Locale.US, "%.2f %s", size, units[unitIndex])
        } ?: "?"

        val dataInfo = "App v$appVersionName($appVersionCode), Model: $deviceModel, OS: $osVersionApi, Screen size: $widthPixels x $heightPixels, RAM: $ramCapacity"

        // The body is the description, then a "tag:" line with tags joined by commas, then the
        // device line.
        val content = "$description\ntag:${tags.joinToString(",")}\n$dataInfo"
        val feedbackEmail = RatingSDK.config.feedbackEmail
        try {
            val shareIntent = Intent().apply {
                // Several attachments need ACTION_SEND_MULTIPLE with a list in EXTRA_STREAM; text
                // alone uses ACTION_SEND.
                action = if (images.isNotEmpty()) {
                    Intent.ACTION_SEND_MULTIPLE
                } else {
                    Intent.ACTION_SEND
                }
                type = "message/rfc822"
                // Restricting the intent to one mail app package means startActivity throws if
                // that app is missing, and the catch below handles that.
                setPackage("com.google.android.gm")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(feedbackEmail))
                val appContext = FoundationContext.appContext ?: error("FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR).")
                val appInfo = appContext.packageManager.getApplicationInfo(appContext.packageName, 0)
                val appName = appContext.packageManager.getApplicationLabel(appInfo).toString()
                putExtra(Intent.EXTRA_SUBJECT, "$appName Feedback")
                putExtra(Intent.EXTRA_TEXT, content)
                if (images.isNotEmpty()) {
                    val arrayListOf = ArrayList(images)
                    putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf)
                }
            }
            if (hasActivityResult) {
                // The OK result is set before launching so that it is in place when finish() runs.
                setResult(Activity.RESULT_OK)
            }
            startActivity(shareIntent)
            finish()
        } catch (t: Throwable) {
            if (CompatUtils.sEnabled) {
                Log.w("TerakitRating", "sendEmail failed", t)
            }
            Toast.makeText(this, t.localizedMessage ?: "Failed", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * A boolean extra that the caller sets when it expects a result code back from this
         * screen.
         */
        private const val ARG_HAS_ACTIVITY_RESULT = "arg_has_activity_result"

        /** The suggestion adapter, empty; the activity's lazy and LazyProvider kind 3 make it here. */
        @JvmStatic
        fun r(): RatingSuggestionAdapter = RatingSuggestionAdapter().apply {
            onToggle = { _, _ -> }
            items = emptyList()
        }

        /** The media adapter; the activity's lazy and LazyProvider kind 4 make it here. */
        @JvmStatic
        fun i(): RatingMediaAdapter =
            RatingMediaAdapter(AsyncDifferConfig.Builder(RatingMediaAdapter.DIFF_CALLBACK as DiffUtil.ItemCallback<MediaItem>).build()).apply {
                onMediaClick = { }
                onAddClick = { }
            }
    }
}

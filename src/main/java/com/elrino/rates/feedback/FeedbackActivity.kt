package com.elrino.rates.feedback

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.bindings.OmidSessionRegistry
import app.feedback.FeedbackClickListener
import app.feedback.FeedbackVisibilityUpdater
import app.feedback.MediaSelectionCallback
import app.rateadapter.RateAdapter
import media.AddMediaItem
import media.MediaItem
import media.SelectedMediaItem
import ui.models.Image
import ui.models.ItemSuggestion
import ui.models.PlaceholderItem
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

    @Suppress("UNCHECKED_CAST")
    val rateMediaAdapter: RateMediaAdapter by lazy(LazyProvider(20) as () -> RateMediaAdapter)

    val viewModel: FeedbackViewModel by viewModels()

    /**
     * Registering in a property initializer meets the rule that registerForActivityResult is
     * called before the activity is STARTED.
     */
    val resultHandler: ActivityResultHandler = ActivityResultHandler(19, false).also {
        it.onResult = ResultCallback(0)
        it.launcher = registerForActivityResult(b_2(), it)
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

    /** The tag chips (secondActivityValue). */
    val optionAdapter: RateAdapter
        get() = secondActivityValue.value as RateAdapter

    /** The picked images' tiles. */
    val mediaAdapter: RateMediaAdapter
        get() = rateMediaAdapter

    /** The picker's launcher and result callback. */
    val pickerLauncher: ActivityResultHandler
        get() = resultHandler

    /** The tag suggestions (firstActivityValue). */
    val lazyHelper: Lazy<Any>
        get() = firstActivityValue

    val feedbackInput: AppCompatEditText
        get() = (binding as OmidSessionRegistry).feedbackInput

    val submitButton: AppCompatButton
        get() = (binding as OmidSessionRegistry).submitButton

    val uploadText: AppCompatTextView
        get() = (binding as OmidSessionRegistry).uploadText

    val mediaRecycler: RecyclerView
        get() = (binding as OmidSessionRegistry).mediaList

    /** Opens the photo picker; the picked images are added to the list. */
    fun pickMedia() {
        FeedbackClickListener(this, 1).onClick(uploadText)
    }

    /** Sends the feedback by e-mail, or asks for more text. */
    fun submitFeedback() {
        FeedbackClickListener(this, 2).onClick(submitButton)
    }

    /** Drops a picked image from the list. */
    fun removeMedia(item: MediaItem) {
        MediaSelectionCallback(this, 1).invoke(if (item is SelectedMediaItem) Image(item.media) else PlaceholderItem)
    }

    /** Shows a picked image in the viewer app. */
    fun previewMedia(item: MediaItem) {
        if (item !is SelectedMediaItem) return
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(item.media, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        runCatching { startActivity(intent) }
    }

    /** Flips the tag's selection. */
    fun selectOption(option: ItemSuggestion) {
        val adapter = optionAdapter
        adapter.items = adapter.items.map { if (it == option) it.copy(isSelected = !it.isSelected) else it }
        adapter.notifyDataSetChanged()
    }

    fun onFeedbackTextChanged(text: String) {
        viewModel.feedbackTextState.value = text
        viewModel.countState.value = text.trim().length
    }

    /**
     * The submit button is on with an image, 6 characters of trimmed text or a selected tag
     * (state is the pair of the media list and the text).
     */
    suspend fun updateSubmitButton(state: Pair<Any?, Any?>) {
        val hasImage = (state.first as List<*>).any { it is Image }
        val enabled = hasImage || (state.second as String).trim().length >= 6 || optionAdapter.getOptions().isNotEmpty()
        FeedbackVisibilityUpdater(this, 0).invoke(enabled)
    }

    /** Shows the media list. */
    fun render(state: Any?) {
        mediaAdapter.submitList((state as List<*>).map { if (it is Image) SelectedMediaItem(it.uri) else AddMediaItem })
    }

    /** Shows the upload prompt when no image is picked, else the image list. */
    suspend fun showMedia(noImage: Any?) {
        FeedbackVisibilityUpdater(this, 1).invoke(noImage as Boolean)
    }

    companion object {

        const val NO_RESULT = 0

        /** Read by CharCountWatcher and FeedbackLambda only to load this class. */
        @JvmField
        var `$default`: Int = 0

        /** Read by LazyProvider kinds 1 and 20 only to load this class before making its adapters. */
        @JvmField
        var p: Int = 0

        @JvmField
        var g: Int = 0
    }
}

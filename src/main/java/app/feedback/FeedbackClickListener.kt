/*
 * Handles taps on the feedback screen, and the constructor's mode chooses one of three actions:
 * going back, opening the image picker, or sending the feedback by email. The picker path sets
 * MediaSelectionCallback in adding mode as the picker's result handler before it launches the
 * picker. Picked images then flow into the activity's view-model items. The send path gathers the
 * selected options, the Image items from that view model and the typed text, and requires at least
 * one of them. It then builds a message with device details appended and hands it to the Gmail app
 * through an email intent.
 */
package app.feedback

import app.ads4.AppOpenManager
import android.app.ActivityManager
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.FirstOpenLauncher
import com.elrino.rates.feedback.FeedbackActivity
import com.landelor.speaklanguage.ailanguagechat.R
import logging.LogHelper
import kotlinx.coroutines.launch
import ui.models.Image
import app.events.async.CoroutineTaskRunner
import util.createPickRequest

/**
 * The mode is fixed at construction, so a given instance always performs the same one of the three
 * actions.
 */
class FeedbackClickListener(
    private val activity: FeedbackActivity,
    private val mode: Int // 0 = back, 1 = pick images, otherwise send feedback
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                AppOpenManager.disableAdResumeByClick()
                // The picker launcher belongs to the activity and only its result handler is
                // replaced here, so the handler assigned last receives the next pick.
                val picker = activity.pickerLauncher
                val request = createPickRequest()
                picker.onResult = MediaSelectionCallback(activity, 0)
                // The launcher is nullable; when it is null no picker opens, although
                // disableAdResumeByClick has already run.
                picker.launcher?.launch(request)
            }

            else -> {
                // Each option returned by getOptions is turned into display text by resolving its
                // label against the activity.
                val selectedOptions = activity.optionAdapter.getOptions().map {
                    it.label.getBy(activity).toString()
                }

                // Only Image entries are kept, so the trailing PlaceholderItem never counts as an
                // attachment.
                val imageUris = activity.viewModel.items
                    .value
                    .filterIsInstance<Image>()
                    .map { it.uri }

                // A null input text becomes an empty string, giving a length of 0.
                val feedbackText = StringBuilder()
                    .append(activity.feedbackInput.text ?: "")
                    .toString()

                val textLength = feedbackText.length

                // Any one condition is enough. For example, the text "thanks" (6 characters) with
                // nothing selected passes, while "ok" with no options and no images falls through
                // to the toast.
                if (textLength >= 6 || selectedOptions.isNotEmpty() || imageUris.isNotEmpty()) {
                    AppOpenManager.disableAdResumeByClick()

                    // Resources.getSystem() gives the pixel size of the whole display, not the
                    // size of the activity window.
                    val screenWidthAdv = Resources.getSystem().displayMetrics.widthPixels
                    val screenHeightAdv = Resources.getSystem().displayMetrics.heightPixels

                    // The report is assembled in a fixed order: version name, the version code in
                    // parentheses, then labelled model, OS and screen-size fields, followed by
                    // RAM.
                    val deviceInfo = StringBuilder("App v")
                    val versionContext = com.facebook.appevents.g_2.d
                    // If this value is null, the whole send is skipped and control goes to the
                    // outer else branch.
                    if (versionContext != null) {
                        val versionName = versionContext.packageManager
                            .getPackageInfo(versionContext.packageName, 0).versionName
                        deviceInfo.append(versionName ?: "")
                        deviceInfo.append('(')
                        val buildContext = com.facebook.appevents.g_2.d
                        if (buildContext != null) {
                            val packageInfo = buildContext.packageManager
                                .getPackageInfo(buildContext.packageName, 0)
                            val sdkInt = Build.VERSION.SDK_INT
                            // longVersionCode exists from API 28 onwards; older releases only have
                            // the int versionCode, which is widened to Long so both branches
                            // append the same type.
                            deviceInfo.append(
                                if (sdkInt >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
                            )
                            deviceInfo.append("), Model: ")
                            deviceInfo.append(Build.MODEL)
                            deviceInfo.append(", OS: ")
                            deviceInfo.append(sdkInt)
                            deviceInfo.append(", Screen size: ")
                            // The arguments are passed in display order: width, the " x "
                            // separator, height, then the RAM label that the memory value follows.
                            LogHelper.appendLogFields(
                                deviceInfo,
                                screenWidthAdv,
                                " x ",
                                screenHeightAdv,
                                ", RAM: "
                            )

                            // The cast is optional: if the service is missing, getMemoryInfo is
                            // skipped and totalMem keeps its default of 0, which lands in the byte
                            // branch below.
                            val am = activity.getSystemService("activity") as? ActivityManager
                            val memoryInfo = ActivityManager.MemoryInfo()
                            am?.getMemoryInfo(memoryInfo)

                            val memBytes = memoryInfo.totalMem
                            // These are binary units, each 1024 times the one before, so EB is
                            // 2^60 bytes, which still fits in a Long.
                            val KB = 1024L
                            val MB = KB * 1024L
                            val GB = MB * 1024L
                            val TB = GB * 1024L
                            val PB = TB * 1024L
                            val EB = PB * 1024L

                            // The first range that contains memBytes picks the unit. For example,
                            // a totalMem of 3,221,225,472 falls in GB until TB, so it is divided
                            // by GB to give 3.0, which is passed on with the " GB" suffix.
                            val formattedMem = when {
                                memBytes < KB -> com.facebook.appevents.i_2.l(memBytes) + " byte"
                                memBytes in KB until MB -> com.facebook.appevents.i_2.l(memBytes.toDouble() / KB) + " KB"
                                memBytes in MB until GB -> com.facebook.appevents.i_2.l(memBytes.toDouble() / MB) + " MB"
                                memBytes in GB until TB -> com.facebook.appevents.i_2.l(memBytes.toDouble() / GB) + " GB"
                                memBytes in TB until PB -> com.facebook.appevents.i_2.l(memBytes.toDouble() / TB) + " TB"
                                memBytes in PB until EB -> com.facebook.appevents.i_2.l(memBytes.toDouble() / PB) + " PB"
                                memBytes >= EB -> com.facebook.appevents.i_2.l(memBytes.toDouble() / EB) + " EB"
                                else -> "0"
                            }

                            val deviceText = com.mbridge.msdk.dycreator.baseview.a_2.m(deviceInfo, formattedMem, ", ")

                            // Options are joined with a bare comma, so an empty selection yields
                            // an empty tag list.
                            val optionsText = selectedOptions.joinToString(",")

                            // The pieces passed in are the typed text with a "\ntag:" marker, the
                            // joined options, a line break and the device text.
                            val compiledMessage = com.mbridge.msdk.dycreator.baseview.a_2.n(
                                com.mbridge.msdk.dycreator.baseview.a_2.p(feedbackText, "\ntag:"),
                                optionsText,
                                " \n",
                                deviceText
                            )

                            // runCatching covers both building the intent and starting it. Both
                            // the missing-context exception thrown inside and any failure of
                            // startActivity therefore end in onFailure instead of escaping the
                            // click.
                            val result = runCatching {
                                val emailIntent = android.content.Intent().apply {
                                    // SEND_MULTIPLE is needed when there are attachments, because
                                    // EXTRA_STREAM then carries a list of URIs.
                                    action = if (imageUris.isNotEmpty()) {
                                        android.content.Intent.ACTION_SEND_MULTIPLE
                                    } else {
                                        android.content.Intent.ACTION_SEND
                                    }
                                    type = "message/rfc822"
                                    // setPackage limits the intent to the Gmail app; if Gmail is
                                    // not installed, startActivity throws
                                    // ActivityNotFoundException, which reaches onFailure.
                                    setPackage("com.google.android.gm")
                                    putExtra(
                                        android.content.Intent.EXTRA_EMAIL,
                                        arrayOf(FirstOpenLauncher.sessionStore?.label ?: "")
                                    )
                                    val appContext = com.facebook.appevents.g_2.d
                                        ?: throw IllegalStateException("FirstOpenContext not initialized. Ensure FirstOpenInitProvider is registered in AndroidManifest.")
                                    val appInfo = appContext.packageManager
                                        .getApplicationInfo(appContext.packageName, 0)
                                    val appName = appContext.packageManager.getApplicationLabel(appInfo).toString()
                                    // For an app label of "Notes", the subject becomes "Notes
                                    // Feedback".
                                    putExtra(android.content.Intent.EXTRA_SUBJECT, "$appName Feedback")
                                    putExtra(android.content.Intent.EXTRA_TEXT, compiledMessage)
                                    if (imageUris.isNotEmpty()) {
                                        putParcelableArrayListExtra(
                                            android.content.Intent.EXTRA_STREAM,
                                            ArrayList(imageUris)
                                        )
                                    }
                                }

                                // The task runs in the activity's lifecycle scope, so it is
                                // cancelled when the activity is destroyed. It starts before
                                // startActivity and is not undone if that call fails.
                                activity.lifecycleScope.launch(block = CoroutineTaskRunner(activity, null, 7))
                                activity.startActivity(emailIntent)
                            }

                            // The failure is neither rethrown nor shown to the user; only its
                            // message and a fixed tag are passed on.
                            result.onFailure { throwable ->
                                com.facebook.appevents.n_2.X("FOR_TESTER_PRELOAD", "sendEmail: error ${throwable.message}")
                            }
                        } else {
                            okio.a_2.throwIllegalState("FirstOpenContext not initialized. Ensure FirstOpenInitProvider is registered in AndroidManifest.")
                        }
                    } else {
                        okio.a_2.throwIllegalState("FirstOpenContext not initialized. Ensure FirstOpenInitProvider is registered in AndroidManifest.")
                    }
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(
                            R.string.str_rate_feedback_content_require,
                            6
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}

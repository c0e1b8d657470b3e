package com.solvavan.terakit.notificationtemplate.fullscreen

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.landelor.speaklanguage.ailanguagechat.R
import com.solvavan.terakit.notificationtemplate.content.FullscreenExtras
import fullscreen.ShowOnLockActivity
import fullscreen.TimeDisplay
import jc.p_2
import logging.TesterLog
import app.ui.listeners.FullscreenClickListener

/**
 * Fullscreen notification template rendered as an Activity.
 *
 * Every string is read from the intent extras and shown as-is. The hero image
 * comes from an image URL or a named drawable and is hidden when neither is
 * given. CTA / Card tap opens the payload's tap target; Close just finishes.
 */
class TemplateFullscreenActivity : ShowOnLockActivity() {

  private lateinit var timeView: TextView
  private lateinit var dateView: TextView

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setFullScreenNoDim()
    setContentView(R.layout.terakit_noti_fullscreen)

    // These must be assigned before updateDateTimeDisplayFullScreen writes to them, or the
    // lateinit access throws.
    timeView = requireViewById(R.id.terakit_noti_fs_time)
    dateView = requireViewById(R.id.terakit_noti_fs_date)

    applySystemBarInsets()
    bindIcon()

    requireViewById<TextView>(R.id.terakit_noti_fs_title).text = extra("terakit_fs_title")

    // Fall back to the body when the subtitle is blank so the card never renders empty.
    requireViewById<TextView>(R.id.terakit_noti_fs_subtitle).text =
      extra("terakit_fs_subtitle").ifBlank { extra("terakit_fs_body") }

    requireViewById<TextView>(R.id.terakit_noti_fs_cta).text =
      extra("terakit_fs_cta_text").ifBlank { getString(R.string.terakit_noti_fs_cta_fallback) }

    val heroImage = requireViewById<ImageView>(R.id.terakit_noti_fs_image)
    val imageUrl = extra("terakit_fs_image_url")
    val heroImageName = extra("terakit_fs_image_name")
    val heroContext = heroImage.context
    // getIdentifier returns 0 when no drawable has that name, so 0 means no fallback here and a
    // blank name skips the lookup.
    val heroFallbackRes = if (heroImageName.isBlank()) {
      0
    } else {
      heroContext.resources.getIdentifier(heroImageName, "drawable", heroContext.packageName)
    }
    // A non-blank URL always wins over the named drawable, which is used alone only when the URL
    // is blank.
    if (imageUrl.isNotBlank()) {
      // Load the remote image; the named drawable, if resolved, is set on the request too.
      Glide.with(heroImage)
        .load(imageUrl)
        .apply { if (heroFallbackRes != 0) e(heroFallbackRes) }
        .d(p_2.c)
        .into(heroImage)
    } else if (heroFallbackRes != 0) {
      Glide.with(heroImage).load(heroFallbackRes).d(p_2.c).into(heroImage)
    } else {
      // With neither source the image view is removed from layout (GONE), not just left empty.
      heroImage.visibility = View.GONE
    }

    // CTA / Card both navigate; Close just dismisses.
    requireViewById<View>(R.id.terakit_noti_fs_cta).setOnClickListener(FullscreenClickListener(this, 1))
    requireViewById<View>(R.id.terakit_noti_fs_card).setOnClickListener(FullscreenClickListener(this, 2))
    requireViewById<View>(R.id.terakit_noti_fs_close).setOnClickListener(FullscreenClickListener(this, 0))

    // Tester log of the shown notification, correlated via terakit_noti_id.
    val fsNotiId = idExtra()
    val fsNotiType = extra("terakit_noti_type")
    val fsContentIndex = intent.getIntExtra("terakit_noti_content_index", -1)
    val fsTitle = extra("terakit_fs_title")
    val shownMessage = "fullscreen_shown id=$fsNotiId notiType=$fsNotiType contentIndex=$fsContentIndex title=${
      if (fsTitle.length > 120) fsTitle.take(120) + "…" else fsTitle
    }"
    if (TesterLog.enabled) {
      Log.i("FOR_TESTER_NOTIFICATION", shownMessage)
    }
  }

  // Transparent background over the wallpaper, laid out without screen limits.
  private fun setFullScreenNoDim() {
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window.addFlags(
      WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER or
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )
  }

  // Re-hide the navigation bar when the window regains focus.
  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    // Losing focus leaves the bars alone; the hide is reapplied each time focus returns.
    if (!hasFocus) return
    // insetsController exists from API 30 (R); older releases use the deprecated
    // systemUiVisibility flags instead.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      @Suppress("DEPRECATION")
      window.decorView.systemUiVisibility = (
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
          or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
          or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
          or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
      )
    } else {
      window.insetsController?.apply {
        hide(WindowInsets.Type.navigationBars())
        systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
      }
    }
  }

  // Show the given time and date.
  override fun updateDateTimeDisplayFullScreen(dateTimeFullScreen: TimeDisplay) {
    timeView.text = "${dateTimeFullScreen.hourDisplay}:${dateTimeFullScreen.minuteDisplay}"
    dateView.text = dateTimeFullScreen.dateDisplay
  }

  /** Pad the root by the status and navigation bar insets so content clears them. */
  private fun applySystemBarInsets() {
    val root = requireViewById<View>(R.id.terakit_noti_fs_root)
    ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
      val bars: Insets = insets.getInsets(
        WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars()
      )
      v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
      // The insets are returned unconsumed, so child views still receive them.
      insets
    }
  }

  /** Prefer a resolvable drawable named in the extras; else the app icon. */
  private fun bindIcon() {
    val icon = requireViewById<ImageView>(R.id.terakit_noti_fs_icon)
    val name = extra("terakit_fs_icon_name").takeIf { it.isNotBlank() }
    // Null when the name is blank or names no drawable, which selects the app icon.
    val resId = name
      ?.let { resources.getIdentifier(it, "drawable", packageName) }
      ?.takeIf { it != 0 }
    if (resId != null) {
      icon.setImageResource(resId)
    } else {
      icon.imageTintList = null // clear the tint so the app icon keeps its own colours
      icon.setImageDrawable(packageManager.getApplicationIcon(applicationInfo))
    }
  }

  /**
   * A missing string extra becomes "", so callers test with isBlank or ifBlank and never see null.
   */
  private fun extra(key: String) = intent.getStringExtra(key).orEmpty()

  // Notification id from the extras; -1 when it is missing.
  private fun idExtra(): Int = intent.getIntExtra("terakit_noti_id", -1)

  // CTA and Card both open the payload's tap target, passing on the notification
  // source, type, content index and id; without a resolvable target it just finishes.
  private fun openTapTarget() {
    val rawTarget = extra("terakit_fs_tap_target")
    val target = FullscreenExtras.resolveActivityClass(rawTarget)
    // An unresolved target logs "none" even when the raw extra was non-empty.
    val tapTargetDesc = if (target == null) "none" else rawTarget
    val tapMessage = "fullscreen_action action=tap id=${idExtra()} target=$tapTargetDesc"
    if (TesterLog.enabled) {
      Log.i("FOR_TESTER_NOTIFICATION", tapMessage)
    }
    // The forwarded content index and id default to -1 when absent, matching the shown log.
    if (target != null) {
      navigateTo(target) {
        fillTapExtras(this@TemplateFullscreenActivity, this)
      }
    } else {
      finish()
    }
  }

  companion object {
    /** Close just dismisses. */
    @JvmStatic
    fun onCloseClick(activity: TemplateFullscreenActivity, view: View) {
      val closeMessage = "fullscreen_action action=close id=${activity.idExtra()}"
      if (TesterLog.enabled) {
        Log.i("FOR_TESTER_NOTIFICATION", closeMessage)
      }
      activity.finish()
    }

    /** The extras a tap passes on to its target. */
    @JvmStatic
    fun fillTapExtras(activity: TemplateFullscreenActivity, bundle: Bundle) {
      bundle.putString("terakit_noti_source", "terakit_noti_template")
      bundle.putString("terakit_noti_type", activity.extra("terakit_noti_type"))
      bundle.putInt("terakit_noti_content_index", activity.intent.getIntExtra("terakit_noti_content_index", -1))
      bundle.putInt("terakit_noti_id", activity.idExtra())
    }

    @JvmStatic
    fun onCtaClick(activity: TemplateFullscreenActivity, view: View) = activity.openTapTarget()

    @JvmStatic
    fun onCardClick(activity: TemplateFullscreenActivity, view: View) = activity.openTapTarget()

    /** Pads [view] by the status and navigation bar insets; the insets pass on unconsumed. */
    @JvmStatic
    fun applyWindowInsets(view: View, windowInsets: insets.Insets): insets.Insets {
      val bars: Insets = windowInsets.compat.getInsets(
        WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars()
      )
      view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
      return windowInsets
    }
  }
}

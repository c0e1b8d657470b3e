/*
 * Shows an uninstall-reason screen with a reason list in a RecyclerView, several exit controls and
 * an optional native ad. UI config, ad config and ad controller come lazily from
 * UninstallConfirmProvider selectors 0, 1 and 2. Reason selection goes to
 * UninstallConfirmStateHandler selector 0 and system back to selector 1. The uninstall button uses
 * UninstallConfirmClickListener selector 1, while cancel, back and home use selector 0.
 * uninstall() tags the intent, hands off to FirstOpenLauncher.onDismiss and finishes.
 */
package com.elrino.firstopen.template1.uninstall.confirm

import app.nativead2.NativeAdController
import ads.request.CreateAdRequest
import analytics2.Analytics
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.LanguageAwareActivity
import com.elrino.firstopen.FirstOpenLauncher
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.uninstall.preuninstall.model.Uninstall
import com.landelor.speaklanguage.ailanguagechat.R
import uninstall2.UninstallReason
import app.uninstall.ReasonAdapter
import app.uninstall.UninstallConfirmClickListener
import app.uninstall.UninstallConfirmProvider
import app.uninstall.UninstallConfirmStateHandler
import java.util.concurrent.atomic.AtomicBoolean

class UninstallConfirmActivity : LanguageAwareActivity() {

    /**
     * The provider is cast to a function type without a check, so a mismatched result fails only
     * on first access.
     */
    @Suppress("UNCHECKED_CAST")
    val uiConfig: FOTemplateUiConfig by lazy(UninstallConfirmProvider(this, 0) as () -> FOTemplateUiConfig)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val adConfig: Lazy<FOTemplateAdConfig> = lazy(UninstallConfirmProvider(this, 1) as () -> FOTemplateAdConfig)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val nativeAd: Lazy<NativeAdController?> = lazy(UninstallConfirmProvider(this, 2) as () -> NativeAdController?)

    @JvmField
    val dismissing = AtomicBoolean(false)

    /**
     * This stays null until initViews creates the adapter.
     */
    @JvmField
    var reasonAdapter: ReasonAdapter? = null

    override fun getLayoutResId(): Int = R.layout.fo_uninstall_confirm_activity
    override fun isFeedbackScreen(): Boolean = true
    override fun usesEdgeToEdge(): Boolean = true

    override fun initViews() {

        Analytics.logEvent("uninstall_reason_view")

        val rvReasonList = requireViewById<RecyclerView>(R.id.rvReasonList)
        rvReasonList.layoutManager = LinearLayoutManager(this)

        val reasonArray = resources.getStringArray(R.array.fo_uninstall_reasons)
        // Ids start at 1, so a three-string array gives reasons 1, 2 and 3 in resource order.
        val reasonList = reasonArray.mapIndexed { index, s -> UninstallReason(index + 1, s) }

        // The adapter receives its own mutable ArrayList copy of the mapped reasons.
        val adapter = ReasonAdapter(ArrayList(reasonList))
        reasonAdapter = adapter
        adapter.onSelectionChanged = UninstallConfirmStateHandler(this, 0)

        rvReasonList.adapter = adapter

        requireViewById<Button>(R.id.btnUninstall).setOnClickListener(
            UninstallConfirmClickListener(this, 1)
        )

        // The three views behave the same, but each one gets its own selector-0 listener instance.
        listOf<View>(
            requireViewById<Button>(R.id.btnCancel),
            requireViewById<ImageView>(R.id.ivBack),
            requireViewById<ImageView>(R.id.ivHome)
        ).forEach {
            it.setOnClickListener(UninstallConfirmClickListener(this, 0))
        }

        val backHandler = UninstallConfirmStateHandler(this, 1)
        // The callback is tied to this activity's lifecycle and passes itself to the selector-1
        // handler.
        this.onBackPressedDispatcher.addCallback(this) { backHandler.invoke(this) }

        // Reading value creates the controller on first use, and the ad is placed only when the
        // provider returns non-null.
        nativeAd.value?.let {
            it.attachAdContainer(requireViewById<FrameLayout>(R.id.nativeAdView))
            it.requestAd(CreateAdRequest)
        }
    }

    fun uninstall() {
        // The source extra is set before onDismiss, so the intent carries it during the hand-off.
        intent.putExtra("fo_source", Uninstall.NoUninstall)
        FirstOpenLauncher.onDismiss(this, uiConfig, adConfig.value)
        // finish runs after onDismiss returns, so this screen closes regardless of what onDismiss
        // starts.
        finish()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

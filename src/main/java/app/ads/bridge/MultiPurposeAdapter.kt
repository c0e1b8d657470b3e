/*
 * Routes calls from many unrelated callback, loader and byte-reader interfaces to one wrapped
 * object, target, while the integer kind picks the behavior where a member has more than one. Each
 * member casts target to the type it needs, so an instance supports only the members that match
 * how it was built, and the rest fail with a ClassCastException. The kind-only constructor builds
 * target through initialTarget, so kind and target must agree. Only updateState guards against
 * concurrent writers, by retrying a compare-and-set on the state flow.
 */
package app.ads.bridge

import ads.appresume.AbstractResumeAdManager
import analytics.EventConnectorImpl
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.h0_2
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.menuBuilderCallback
import androidx.appcompat.widget.prepareProviderMenus
import androidx.compose.runtime.c0_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.coordinatorlayout.widget.applyWindowInsets
import androidx.work.impl.WorkDatabase
import app.util2.AnimationListener
import barcode.BarcodeEncoder
import barcode.BarcodeType
import barcodematrix.ModuleMatrix
import barcodewriters.Ean13Encoder
import checks.Failures
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import core.DepthComparator
import core.SortedNodeSet
import core.TreeNode
import eventing.AnalyticsEventListener
import exif.ByteReader
import imaging.EndOfStreamException
import functional.CompletionAction
import functional.ItemConsumer
import functional.Mapper
import omid.utils.JsonUtils
import handlers.HandlerFactory
import app.core.MultiPurposeHolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import loader.AssetFetcherFactory
import loader.AssetResourceLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.PassThroughLoader
import mediation.AppOpenAdapter
import androidx.appcompat.view.menu.MenuBuilder as MenuCallback
import menu.MenuModeCallback
import menu.PanelCallback
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONObject
import app.ui.helpers.ViewUtils
import state.ClosedState
import state.FailedState
import state.StoreState
import state.UninitializedState
import state.VersionedState
import streams.Emitter
import streams.Signal
import streams.Stream
import viewcompat.InsetsSnapshot
import viewcompat.MenuItemProvider
import viewcompat.WindowInsetsListener
import app.webmessage.MessageData
import app.webmessage.MessageListener
import webmessage.ReplyProxy
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.util.EnumMap
import java.util.concurrent.CopyOnWriteArrayList

class MultiPurposeAdapter(target: Any?, kind: Int) : WebMessageListenerBoundaryInterface, PanelCallback,
    MenuModeCallback, WindowInsetsListener, com.android.billingclient.api.m_2,
    com.google.android.material.button.b_2, ItemConsumer, CompletionAction, PAGAppOpenAdInteractionListener,
    BarcodeEncoder, Mapper, LoaderFactory, AssetFetcherFactory, AnalyticsEventListener, ByteReader {
    /**
     * Derives target from kind through initialTarget; for example kind 12 starts with a state flow
     * holding UninitializedState, and any kind not listed there gets an empty depth-sorted node
     * set.
     */
    constructor(kind: Int) : this(initialTarget(kind), kind)
    /**
     * The Boolean only tells this overload apart; target starts as null and must be assigned
     * before any member that casts it is called.
     */
    constructor(kind: Int, nullable: Boolean) : this(null, kind)
    constructor(target: WorkDatabase) : this(target, 29)
    constructor(text: EditText) : this(AnimationListener(text), 23)

    /**
     * Every member reads this on each call, so replacing it redirects all later calls to the new
     * object.
     */
    var target: Any? = target
    /**
     * Fixed selector; only build, accept and toString branch on it after construction.
     */
    val kind: Int = kind

    /**
     * Reads big-endian, high byte first: bytes 1 then 2 give 1 * 256 + 2 = 258. Kotlin evaluates
     * the left operand first, which fixes this order.
     */
    override fun getUInt16(): Int {
        return (getUInt8() * 256) + getUInt8()
    }

    /**
     * Requires an InputStream target; end of stream raises EndOfStreamException instead of
     * returning -1, so results always lie in 0..255.
     */
    override fun getUInt8(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw EndOfStreamException()
        }
        return read.toShort()
    }

    /**
     * Advertised to the WebView boundary layer so it delivers messages to onPostMessage, including
     * array-buffer payloads.
     */
    override fun getSupportedFeatures(): Array<String> = arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")

    /**
     * Returns how many bytes were actually skipped; a negative n skips nothing and returns 0.
     */
    override fun skip(n: Long): Long {
        if (n < 0L) return 0L
        var toSkip = n
        while (toSkip > 0) {
            val skipped = (target as InputStream).skip(toSkip)
            // InputStream.skip may return 0 before the end, so reading one byte tells the cases
            // apart; at the end the loop stops early. With 4 bytes left, skip(10) advances 4, then
            // the read hits -1 and 4 is returned.
            if (skipped <= 0) {
                if ((target as InputStream).read() == -1) break else toSkip--
            } else {
                toSkip -= skipped
            }
        }
        return n - toSkip
    }

    /**
     * Loops because InputStream.read may fill fewer bytes than asked. The count falls short of
     * length only at end of stream, and the exception is thrown only when the stream ended before
     * any byte was read; a length of 0 returns 0 without reading.
     */
    override fun read(length: Int, buffer: ByteArray): Int {
        var totalBytesRead = 0
        var lastReadResult = 0

        while (totalBytesRead < length) {
            lastReadResult = (target as InputStream).read(buffer, totalBytesRead, length - totalBytesRead)
            if (lastReadResult == -1) {
                break
            }
            totalBytesRead += lastReadResult
        }
        if (totalBytesRead == 0 && lastReadResult == -1) {
            throw EndOfStreamException()
        }
        return totalBytesRead
    }

    /**
     * Kind 24 expects an AssetManager target and passes this adapter, itself an
     * AssetFetcherFactory, so buildFetcher supplies the fetchers; any other kind expects a
     * Resources target.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return when (kind) {
            24 -> AssetResourceLoader(0, target as AssetManager, this)
            else -> AssetResourceLoader(target as Resources, PassThroughLoader.instance)
        }
    }

    /**
     * Ignores target and builds only from the given manager and path.
     */
    override fun buildFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.d_2 {
        return com.bumptech.glide.load.data.j_2(manager, path, 1)
    }

    /**
     * Ad events go to target's adCallback; when that callback is null the event is dropped.
     */
    override fun onAdDismissed() {
        (target as AppOpenAdapter).adCallback?.onAdClosed()
    }

    /**
     * A shown ad is reported as opened and then as an impression, in that order.
     */
    override fun onAdShowed() {
        with((target as AppOpenAdapter)) {
            adCallback?.onAdOpened()
            adCallback?.reportAdImpression()
        }
    }

    override fun onAdClicked() {
        (target as AppOpenAdapter).adCallback?.reportAdClicked()
    }

    /**
     * Kind 9 ignores the event and runs the wrapped CompletionAction; every other kind forwards
     * the event to an Emitter.
     */
    override fun accept(event: Any?) {
        when (kind) {
            9 -> (target as CompletionAction).run()
            else -> (target as Emitter).onNext(event)
        }
    }

    override fun onCloseMenu(menu: MenuCallback, allMenusAreClosing: Boolean) {
        (target as h0_2).x(menu)
    }

    override fun onMenuModeChange(menu: MenuCallback) {
        val toolbar = target as Toolbar
        // While the overflow menu shows, the menu providers do not prepare the menu again.
        if (!toolbar.isOverflowMenuShowing) {
            toolbar.prepareProviderMenus(menu)
        }
        // Runs after the provider step, and only when the toolbar has a menu builder callback set.
        toolbar.menuBuilderCallback?.onMenuModeChange(menu)
    }

    override fun onOpenSubMenu(menu: MenuCallback): Boolean {
        (target as h0_2).l.callback?.onMenuOpened(108, menu)
        return true
    }

    /**
     * Always reports the item as not handled.
     */
    override fun onMenuItemSelected(menu: MenuCallback, item: MenuItem): Boolean {
        return false
    }

    /**
     * UPC-A is encoded as EAN-13 with a leading zero, so "123456789012" becomes "0123456789012".
     * Any other format is passed to the illegal-argument helper, and null is returned only if that
     * call returns.
     */
    override fun encode(str: String, barcodeFormat: BarcodeType, hints: EnumMap<*, *>?): ModuleMatrix? {
        return if (barcodeFormat == BarcodeType.UPC_A) {
            (target as Ean13Encoder).encode("0${str}", BarcodeType.EAN_13, hints)
        } else {
            okio.a_2.throwIllegalArgumentMessage("Can only encode UPC-A, but got $barcodeFormat")
            null
        }
    }

    /**
     * Treats the argument as the list of sources and zips them with target as the combining
     * Mapper, using the default buffer size.
     */
    override fun apply(sources: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        return Stream.zipIterable<Any, Any, Any>(sources as List<Any?>, target as Mapper, false, Stream.bufferSize())
    }

    /**
     * Every bundle is logged under the same fixed origin and event name; only the parameters vary.
     */
    override fun onEvent(source: Bundle) {
        (target as EventConnectorImpl).logEvent("clx", "_ae", source)
    }

    /**
     * Signals completion by passing Signal.COMPLETE to the wrapped consumer rather than calling a
     * separate completion method.
     */
    override fun run() {
        (target as ItemConsumer).accept(Signal.COMPLETE)
    }

    /**
     * Completes the deferred with the result and purchase list; CompletableDeferred.complete
     * ignores later calls, so a second response cannot replace the first.
     */
    override fun onQueryPurchasesResponse(result: com.android.billingclient.api.d_2, purchases: List<*>) {
        @Suppress("UNCHECKED_CAST")
        (target as CompletableDeferred<Any?>).complete(com.android.billingclient.api.n_2(result, purchases))
    }

    /**
     * Adapts a raw boundary message into MessageData and hands it, with a reply proxy, to the
     * MessageListener target.
     */
    override fun onPostMessage(
        view: WebView?,
        message: InvocationHandler?,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler?,
    ) {
        val webMessage = ViewUtils.createProxy(
            WebMessageBoundaryInterface::class.java, message,
        ) as WebMessageBoundaryInterface
        val ports = webMessage.ports
        val portsChannel = arrayOfNulls<MultiPurposeHolder>(ports.size)
        for (i in ports.indices) {
            portsChannel[i] = MultiPurposeHolder(17, false).apply {
                target = ViewUtils.createProxy(
                    WebMessagePortBoundaryInterface::class.java, ports[i],
                ) as WebMessagePortBoundaryInterface
            }
        }
        // With payload support, type 0 is read as a string and type 1 as an array buffer; any
        // other type yields null and the listener is not called. Without support the plain data
        // string is used.
        val messageEvent = if (MessageFeatures.payload.isSupported()) {
            val messagePayload = ViewUtils.createProxy(
                WebMessagePayloadBoundaryInterface::class.java, webMessage.messagePayload,
            ) as WebMessagePayloadBoundaryInterface
            when (messagePayload.type) {
                0 -> MessageData(messagePayload.asString)
                1 -> MessageData(messagePayload.asArrayBuffer)
                else -> null
            }
        } else {
            MessageData(webMessage.data)
        }

        // getOrCreatePeer returns the peer already stored on the boundary proxy or stores a new
        // one, so repeated messages on the same reply proxy reuse one ReplyProxy.
        messageEvent?.let {
            val proxy = ViewUtils.createProxy(
                JsReplyProxyBoundaryInterface::class.java, replyProxy,
            ) as JsReplyProxyBoundaryInterface
            (target as MessageListener).onPostMessage(
                view,
                it,
                sourceOrigin,
                isMainFrame,
                proxy.getOrCreatePeer(com.airbnb.lottie.n_2(proxy, 1)) as ReplyProxy,
            )
        }
    }

    companion object {
        /**
         * Used only by the kind-only constructor; kinds not listed, such as 1, fall back to an
         * empty node set ordered by DepthComparator.
         */
        private fun initialTarget(kind: Int): Any? = when (kind) {
            12 -> MutableStateFlow<StoreState>(UninitializedState)
            13 -> c0_2.v(false)
            15 -> Ean13Encoder(0)
            19 -> HandlerFactory.forLooper(Looper.getMainLooper())
            28 -> IntArray(2)
            else -> SortedNodeSet(DepthComparator)
        }
    }

    /**
     * Needs a kind-28 target: the two-element array is reused as the output of
     * getLocationOnScreen, so each call overwrites it. A view at screen position (10, 40) sized
     * 100 by 50 gives left 10, top 40, width 100, height 50; a null view gives all zeros.
     */
    fun viewBounds(view: View?): JSONObject {
        val location = target as IntArray
        if (view == null) {
            return JsonUtils.viewState(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        return JsonUtils.viewState(left, top, width, height)
    }

    /**
     * Insets are passed to the coordinator layout, and its result is returned unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        return (target as CoordinatorLayout).applyWindowInsets(insets)
    }

    /**
     * Current state; requires the kind-12 flow target.
     */
    @Suppress("UNCHECKED_CAST")
    val value: StoreState get() = (target as MutableStateFlow<StoreState>).value

    // Failed and uninitialized states are replaced, versioned states only by a newer version, closed states are kept.
    fun updateState(newState: StoreState) {
        @Suppress("UNCHECKED_CAST")
        with(target as MutableStateFlow<StoreState>) {
            // Retries until compareAndSet succeeds, so a concurrent write between the read and the
            // write makes the loop re-read instead of overwriting it. Over a versioned state at
            // version 3, a new version 3 keeps the old state and version 4 replaces it; keeping
            // the old state still ends the loop, because the compare-and-set succeeds.
            while (true) {
                val oldState = value
                val stateToSet =
                    when (oldState) {
                        is FailedState -> {
                            newState
                        }
                        UninitializedState -> {
                            newState
                        }
                        is VersionedState -> {
                            if (newState.version > oldState.version) {
                                newState
                            } else {
                                oldState
                            }
                        }
                        is ClosedState -> oldState
                    }
                if (compareAndSet(oldState, stateToSet)) break
            }
        }
    }

    /**
     * An unattached node is reported through Failures.illegalState before the set is touched;
     * removeNode applies the same check.
     */
    fun addNode(node: TreeNode) {
        if (!node.isAttached) {
            Failures.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (target as SortedNodeSet).add(node)
    }

    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached) {
            Failures.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        // Returns whether the node was present in the set.
        return (target as SortedNodeSet).remove(node)
    }

    /**
     * Clears the showing flag, the loaded ad and its load time before preloadAd, so the next load
     * starts from a cleared state.
     */
    fun resetAdState() {
        (target as AbstractResumeAdManager).apply {
            Log.d(tag, "Ad closed")
            showing = false
            loadedAd = null
            loadedAtMillis = 0L
            preloadAd()
        }
    }

    /**
     * Kind 1 prints the node set's contents; other kinds use the default identity string.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> (target as SortedNodeSet).toString()
            else -> super.toString()
        }
    }
}

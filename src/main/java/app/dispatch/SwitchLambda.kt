/*
 * Runs one of many small actions on a captured target, picked by an integer kind, behind a single
 * Function0. The actions include marking nodes dirty or invalidated, cancelling scopes, disposing
 * handles, creating layer caches, checking files, getting input services and scheduling work. Each
 * branch casts target to the type its kind expects, so a kind built with the wrong target type
 * throws ClassCastException. Some branches return Unit and others return a value for the caller to
 * use.
 */
package app.dispatch

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.work.impl.WorkDatabase
import checks.Failures
import drawing.DrawNode
import drawing.LayerCache
import events.Event
import graphics.GraphicsSource
import handlers.Handlers
import input.InputSession
import input.ViewRef
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import layout.PositionDispatcher
import lists.ItemCounter
import modifiers.UpdatableNode
import platform.GraphicsHost
import platform.PendingSlot
import platform.ScopeOwner
import popup.PopupLayout
import sources.ContentSource
import specs.Spec
import storage.FileRegistry
import streams.Item
import textnodes.AnnotatedTextNode
import textnodes.TextNode
import toggles.ToggleNode
import toggles.ToggleState
import units.PackedSize
import units.PixelScale
import units.SizeSource
import values.ScaledSpec
import values.ValueCell
import work.Scheduling
import work.WorkUpdate

/** Function0 whose behaviour is chosen by [kind]; [target] is the captured value it acts on. */
class SwitchLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    /**
     * Any kind with no branch of its own, including any value above 28, falls to the else branch,
     * which treats target as a WorkUpdate.
     */
    override fun invoke(): Any? = when (kind) {
        // The secondary pass is optional, so it is marked dirty only when it is present.
        0 -> { val t = target as Node; t.delegate.mainPass.childrenDirty = true; t.delegate.secondaryPass?.childrenDirty = true; Unit }
        // The outline is rebuilt after the block runs so that it uses the shape, size, direction
        // and density the block left in the shared scope.
        1 -> { @Suppress("UNCHECKED_CAST") val f = target as Function1<Any?, Any?>; val t = Coordinator.sharedLayerScope; f(t); t.outline = t.shape.createOutline(t.size, t.direction, t.density); Unit }
        2 -> (target as ScopeOwner).scope.cancel()
        3 -> { (target as PendingSlot).pending = null; Unit }
        4 -> { val r = target as Ref.ObjectRef<*>; (r.element as Function0<*>).invoke(); Unit }
        // Returns true only when the parent coordinates exist and are attached and the popup
        // content size is known.
        5 -> { val t = target as PopupLayout; val j = PopupLayout.parentCoordinatesOf(t); j != null && j.isAttached() && t.getPopupContentSize_bOM6tXw() != null }
        // Creates the cache on first use. When the cache has no graphics context, it is released
        // first and then given the owner's context. The cache is returned.
        7 -> { val t = target as DrawNode; var p = t.layerCache; if (p == null) { p = LayerCache(); t.layerCache = p }; if (p.graphicsContext == null) { val c = (Nodes.requireOwner(t) as GraphicsHost).graphicsContext; p.release(); p.graphicsContext = c }; p }
        9 -> { (target as DisposableHandle).dispose(); Unit }
        10 -> { (target as UpdatableNode).update(); Unit }
        12 -> { Handlers.handle(target as Event); Unit }
        13 -> (target as ValueCell).read()
        14 -> ScaledSpec(target as Spec, 0.0f)
        15 -> { val pt = (target as SizeSource).packedSize(); PackedSize(pt) }
        // Clears the substitution, then invalidates semantics, measurement and draw, and returns
        // true.
        20 -> { val t = target as TextNode; t.substitution = null; Nodes.invalidateSemantics(t); Nodes.invalidateMeasurement(t); Nodes.invalidateDraw(t); true }
        21 -> { val t = target as AnnotatedTextNode; t.substitution = null; Nodes.invalidateSemantics(t); Nodes.invalidateMeasurement(t); Nodes.invalidateDraw(t); true }
        24 -> (target as PixelScale).toPixels(125)
        // Makes an all-null array with one slot per flow.
        25 -> arrayOfNulls<Item>((target as Array<Flow<*>>).size)
        // Counts up only while the two values match. For example, expected 3 and count 3 gives 4.
        // With expected 3 and count 4, nothing changes.
        26 -> { val t = target as ItemCounter; if (t.expected == t.count.intValue) t.count.intValue = t.count.intValue + 1; Unit }
        // The finally block ends the trace section even when the dispatch throws.
        18 -> { val x = target as PositionDispatcher; x.pendingDispatch = null; Trace.beginSection("OnPositionedDispatch"); try { x.dispatch() } finally { Trace.endSection() }; Unit }
        22 -> { val t = target as ToggleState; t.checked.value = !(t.checked.value as Boolean); Unit }
        23 -> { Nodes.invalidateDraw(target as ToggleNode); Unit }
        // Yields the absolute file for a name such as settings.preferences_pb. Any other extension
        // goes to Failures.fail, and the result is null if that call returns.
        19 -> { val f = target as FileSupplier; val file = f.invoke() as File; if (file.extension == "preferences_pb") file.absoluteFile else { Failures.fail(file, " does not match required extension for Preferences file: preferences_pb", "File extension for file: "); null } }
        6 -> target as GraphicsSource
        // The removal holds the registry lock so it cannot overlap other uses of the active-file
        // set that take the same lock.
        8 -> { val file = target as File; synchronized(FileRegistry.lock) { FileRegistry.activeFiles.remove(file.absolutePath) }; Unit }
        11 -> target as ContentSource
        16 -> ((target as ViewRef).view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // False creates the connection without full-editor mode.
        17 -> BaseInputConnection((target as InputSession).view, false)
        27 -> ((target as text.input.InputMethodHolder).first as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        28 -> BaseInputConnection((target as text.input.TextInputSession).view, false)
        else -> { val o = target as WorkUpdate; val database: WorkDatabase = o.database; val task = com.vungle.ads.internal.load.e_2(25, database, o); database.t(androidx.compose.runtime.v1_2(task, 14)); Scheduling.schedule(o.configuration, database, o.schedulers); Unit }
    }
}

/*
 * Runs one of nineteen suspend bodies, picked by caseIndex, with the three constructor arguments
 * and the invoke receiver cast to whatever that body needs. Most bodies load data through a view
 * model's use case, update its state flow or emit the result, while others drive scrolling,
 * dragging, pointer presses and preference edits. Case 10 builds a case 9 instance of this same
 * class, so the two cooperate: 10 prepares the mutation with the scroll state's mutex and scope,
 * and 9 wraps the caller's block with the scrolling flag. A cast throws if an argument has the
 * wrong type.
 */
package app.feedback2

import actions.ScopedAction
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.r1_2
import androidx.compose.runtime.t2_2
import androidx.compose.runtime.u2
import callbacks.EventCollector
import callbacks.SetValueBlock
import com.elrino.rates.feedback.FeedbackActivity
import flows.CollectIntoStateBlock
import foundation.MutateWithBlock
import foundation.MutationPriority
import geometry.PackedOffset
import gestures.DragRunner
import gestures.DragTarget
import gestures.PressScope
import gestures.ScrollDispatchScope
import gestures.ScrollLogic
import gestures.ScrollScope
import gestures.ScrollableStateImpl
import groupdetail.GroupDetailViewModel
import groupdomain.SelectionRequest
import grouplist.GroupListViewModel
import handlers.UiEventHandler
import pointer.PointerChange
import interaction.Interaction
import interaction.InteractionEmitter
import itemaction.ItemActionViewModel
import itemaction.ResolvedItemEvent
import itemdetail.ItemDetailViewModel
import itemlist.ItemListViewModel
import preferences.EditBlock
import preferences.PreferenceKey
import settings.SettingsRepository
import ui.DragEventScope
import ui.StateCollector
import values.SnapshotReadBlock
import widget.SnapshotTarget
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

// Suspend block shared by several screens; caseIndex selects which body runs.
@Suppress("UNCHECKED_CAST")
class ActionSuspendLambda(
    private var caseIndex: Int,
    private var firstArg: Any? = null,
    private var secondArg: Any? = null,
    private var thirdArg: Any? = null
) : suspend (Any?) -> Any? {

    /**
     * Every branch returns Unit except case 16, which returns the result of the data store update.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val flowActive = secondArg as FeedbackActivity
                val firstFlag = firstArg as AtomicBoolean?
                // Only the first call closes the activity.
                if (!firstFlag!!.compareAndSet(false, true)) return Unit
                // Yielding first lets other work already queued on the dispatcher run before the
                // activity is finished; the held job, if any, is cancelled only after finish.
                yield()
                flowActive.setResult(Activity.RESULT_OK)
                flowActive.finish()
                val flowJob = thirdArg as Ref.ObjectRef<Job?>
                flowJob.element?.cancel()
            }

            1 -> {
                val state = thirdArg as r1_2
                val source = secondArg as Flow<Any?>
                val context = firstArg as CoroutineContext
                // With an empty context the flow is collected in the caller's own context; any
                // other context is switched to through withContext before collecting.
                if (context == EmptyCoroutineContext) {
                    source.collect(t2_2(state, 2))
                } else {
                    withContext(context, CollectIntoStateBlock(source, state, null, 12))
                }
            }

            2 -> {
                val collector = receiver as FlowCollector<Any?>
                val viewModel = thirdArg as ItemListViewModel
                // A failed load gives an empty list, so the collector always receives a list.
                val items = runCatching { viewModel.getItemsUseCase.itemsSource.loadItems() }
                    .getOrDefault(emptyList())
                collector.emit(items)
            }

            3 -> {
                val target = secondArg as SnapshotTarget
                val scope = receiver as r1_2
                flow(u2(null, SnapshotReadBlock(target, 0)))
                    .collect(StateCollector(scope, target, thirdArg as MutableState<*>, 2))
            }

            4 -> {
                val viewModel = secondArg as ItemDetailViewModel
                val itemId = thirdArg as String
                // A failed load leaves item null, and the state is still updated with it.
                val item = runCatching { viewModel.getItemUseCase.itemSource.loadItem(itemId) }.getOrNull()
                viewModel.uiStateFlow.update { it.copy(item, 0, null) }
            }

            5 -> {
                val viewModel = secondArg as ItemActionViewModel
                val itemId = thirdArg as String
                val resolved = runCatching { viewModel.resolveItemUseCase.resolve(itemId) }.getOrNull()
                // Nothing is sent when resolving fails or yields null.
                if (resolved != null) {
                    viewModel.sendEvent(ResolvedItemEvent(resolved))
                }
            }

            6 -> {
                (firstArg as InteractionEmitter).emit(secondArg as Interaction)
                (thirdArg as DisposableHandle?)?.dispose()
            }

            7 -> {
                val viewModel = secondArg as GroupDetailViewModel
                val groupId = thirdArg as String
                val group = runCatching { viewModel.getGroupUseCase.groupSource.loadGroup(groupId) }.getOrNull()
                // The first entry's key is used, so for a group with entries a and b the key of a
                // is chosen; an empty or null entry list gives null.
                val entryKey = group?.entries?.firstOrNull()?.key
                viewModel.uiStateFlow.update { it.copy(false, group, entryKey) }
                // Selection is saved only when both the group and its first entry key exist;
                // otherwise only the UI state changes.
                if (group != null && entryKey != null) {
                    viewModel.saveSelectionUseCase.save(SelectionRequest(group.id, entryKey))
                }
            }

            8 -> {
                val viewModel = firstArg as GroupDetailViewModel
                // Saves the given group id and entry key directly, without loading the group.
                viewModel.saveSelectionUseCase.save(SelectionRequest(secondArg as String, thirdArg as String))
            }

            9 -> {
                val isScrolling = (secondArg as ScrollableStateImpl).isScrollingState
                isScrolling.value = true
                // The finally block clears the scrolling flag even when the block throws or is
                // cancelled, so the flag cannot stay true.
                try {
                    (thirdArg as suspend (Any?) -> Any?).invoke(receiver)
                } finally {
                    isScrolling.value = false
                }
            }

            10 -> {
                val scrollableState = firstArg as ScrollableStateImpl
                val mutex = scrollableState.scrollMutex
                val scope = scrollableState.scrollScope
                val priority = secondArg as MutationPriority
                // Wraps the caller's block in a case 9 instance so the scrolling flag is raised
                // only while that block runs.
                val block = ActionSuspendLambda(9, null, scrollableState, thirdArg)
                coroutineScope(MutateWithBlock(priority, mutex, block, scope, null))
            }

            11 -> {
                val runner = secondArg as DragRunner
                runner.invoke(ScopedAction(13, receiver as DragEventScope, thirdArg as DragTarget))
            }

            12 -> {
                val runner = secondArg as DragRunner
                runner.invoke(ScopedAction(14, receiver as ScrollDispatchScope, thirdArg as ScrollLogic))
            }

            13 -> {
                val logic = secondArg as ScrollLogic
                // The current scroll scope is set before the block runs, so the block can reach it
                // through the logic's dispatch scope.
                logic.currentScrollScope = receiver as ScrollScope
                (thirdArg as suspend (Any?) -> Any?).invoke(logic.dispatchScope)
            }

            14 -> {
                val scope = secondArg as PressScope
                val position = (thirdArg as PointerChange).position
                (firstArg as suspend (Any?, Any?) -> Any?).invoke(scope, PackedOffset(position))
            }

            15 -> {
                val scope = receiver as CoroutineScope
                (secondArg as Job).join()
                (thirdArg as suspend (CoroutineScope) -> Any?).invoke(scope)
            }

            16 -> {
                val dataStore = (firstArg as SettingsRepository).dataStore
                // The value may be null, and it is passed along unchanged with the key.
                val setValue = SetValueBlock(secondArg as PreferenceKey, thirdArg as Long?, null, 6)
                return dataStore.updateData(EditBlock(setValue, null, 1))
            }

            17 -> {
                val viewModel = firstArg as GroupListViewModel
                // Suspends for as long as the events flow keeps emitting, handing each event to
                // the collector along with the context and handler.
                viewModel.events.collect(EventCollector(7, secondArg as Context, thirdArg as UiEventHandler))
            }

            else -> {
                // Reached for any caseIndex outside 0 to 17, including negative values; on a
                // failed load it emits an empty list.
                val collector = receiver as FlowCollector<Any?>
                val viewModel = thirdArg as GroupListViewModel
                val groups = runCatching { viewModel.getGroupsUseCase.groupsSource.loadGroups() }
                    .getOrDefault(emptyList())
                collector.emit(groups)
            }
        }
        return Unit
    }
}

/*
 * Packs a numbered choice and two untyped values into one callable, so many unrelated callbacks
 * can share a single class. invoke switches on label and casts receiver and argument to the types
 * that branch expects. The branches locate a value among composition groups, finish ad and
 * app-open callbacks, walk a scatter set, log rating and item clicks, stop speech recognition,
 * unregister a network callback, start chat or topic-detail activities, and build serialization
 * descriptors and JSON name maps. An instance holds nothing beyond its three constructor values.
 * The companion's dispatch builds and runs label 12 in one step.
 */
package app.compose.tasks

import analytics.Analytics
import ads.appresume.AdCallback
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.z
import app.ads4.AppOpenManager
import app.callbacks.AdNavigator
import app.chat.RecordingStopped
import app.chat3.Accuracy
import app.chathistory.ConversationId
import app.chathistory.OpenConversation
import app.compat.CompatUtils
import app.events.flush.ShowAdsAction as SplashAdLambda
import app.monitor.ConnectivityMonitor
import android.net.ConnectivityManager.NetworkCallback
import app.rating.RatingTrigger as RatingAction
import app.norlevio.navigation.OpenNorleVio
import app.norlevio.navigation.NorleVioItem
import app.vocab2.ComposeTarget
import app.vocab2.NavigateToTopicDetail
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chat.ChatActivity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chathistory.ChatHistoryActivity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.topicdetail.TopicDetailActivity
import dialogs.LoadingDialogFragment
import android.app.Activity as ContextHost
import items.ClickedItem
import kotlinx.serialization.descriptors.SerialDescriptor
import app.flow.SpeechRecognizerManager as Recorder
import kotlinx.serialization.SerializationException
import androidx.collection.MutableScatterSet
import collection.arraymap.a
import collection.arraymap.b
import tq.g_2
import vq.b1_2
import vq.y_2
import vq.z_2
import vq.a
import vq.j
import kotlinx.serialization.json.Json
import wq.a
import kotlinx.serialization.json.JsonNames
import app.json.q_2
import java.util.concurrent.atomic.AtomicBoolean

// Runs one of several small lambda bodies, chosen by label, on the two captured values.
class TaskDispatcher(
    val label: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * The label alone picks the branch. Each cast assumes the types that branch expects, so a
     * receiver or argument of another type makes the cast throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (label) {
            0 -> {
                // Finds the group (and slot) holding the argument, then collects the path to it.
                val composition = (receiver as CompositionHolder).composition
                // The groups in depth-first order, as the composition's tooling data shows them.
                val groups = CompatUtils.flattenGroups(composition)
                var location: ObjectLocation? = null
                // Groups are scanned in order and the first match ends the search. Within a group
                // the node is checked before its data slots, so a node match records a null data
                // offset.
                search@ for (group in groups.indices) {
                    val current = groups[group].last()
                    // Matching uses identity (===), not equals. The node != null test keeps a null
                    // argument from matching an absent node, but a null argument can still match a
                    // null data slot.
                    if (current.node != null && current.node === argument) {
                        location = ObjectLocation(group, null)
                        break@search
                    }
                    for ((i, slot) in current.data.withIndex()) {
                        if (slot === argument) {
                            // For example, an argument found at data index 2 of group 5 gives
                            // ObjectLocation(5, 2).
                            location = ObjectLocation(group, i)
                            break@search
                        }
                    }
                }
                val found = location
                if (found != null) {
                    // The path from the matched group up through its parents.
                    return CompatUtils.collectReaderGroupPath(composition, found.group, found.dataOffset)
                }
                // If nothing matches, the result is empty.
                return emptyList<Any?>()
            }
            1 -> {
                val adId = receiver as String
                val onFinish = argument as (Boolean) -> Unit
                (AdNavigator.interstitialCache as MutableMap<String, Any?>).put(adId, null)
                onFinish(true)
                return Unit
            }
            2 -> {
                val adId = receiver as String
                val onFinish = argument as () -> Unit
                (AdNavigator.interstitialCache as MutableMap<String, Any?>).put(adId, null)
                onFinish()
                return Unit
            }
            3 -> {
                // Walks the occupied entries of the set and hands each element to the observer.
                val set = receiver as MutableScatterSet<Any?>
                val observer = argument as ControlledComposition
                // Each Long in metadata packs eight one-byte slot states. A byte below 128 (high
                // bit clear) marks an occupied slot, whose element sits in elements at i * 8 + j.
                val elements = set.b
                val metadata = set.a
                // With fewer than two metadata words, lastIndex is negative and nothing is
                // visited.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Per byte, the masked result keeps the high bit only when that byte has
                        // its high bit set and its lowest bit clear. The word equals the
                        // all-high-bit pattern only when every byte is like that, and then none of
                        // them is below 128, so the word is skipped.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For example, with lastIndex 2 and i 0, (-2).inv() is 1 and shifts to
                            // 0, giving 8. With i equal to 2, 0.inv() is -1 and shifts to 1,
                            // giving 7, so the final word checks only seven bytes.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    // Each occupied element is passed to observer.z in slot order.
                                    // Shifting slot right by 8 brings the next byte into the low
                                    // position.
                                    observer.z(elements[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // Only the final word yields a count below 8, so this ends the walk
                            // after it.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                return Unit
            }
            4 -> {
                // The when covers all three values. SETTINGS returns without logging anything.
                when (argument as RatingAction) {
                    RatingAction.RESULT -> Analytics.logEvent("rate_ressult_star_clik")
                    RatingAction.EXIT -> Analytics.logEvent("rate_exit_star_clik")
                    RatingAction.SETTINGS -> return Unit
                }
                return Unit
            }
            5 -> {
                val showDialog = receiver as () -> Unit
                val dialog = argument as LoadingDialogFragment
                // The receiver lambda runs before the loading dialog is dismissed.
                showDialog()
                dialog.dismissSafely()
                return Unit
            }
            6 -> {
                val callback = argument as AdCallback
                AppOpenManager.getInstance()
                // AppOpenManager.pauseAppOpen is called before the callback runs. Labels 6 and 7
                // do identical work.
                AppOpenManager.pauseAppOpen()
                callback.invoke()
                return Unit
            }
            7 -> {
                val launch = argument as AdCallback
                AppOpenManager.getInstance()
                AppOpenManager.pauseAppOpen()
                launch.invoke()
                return Unit
            }
            8 -> {
                val flag = receiver as AtomicBoolean
                val listener = argument as SplashAdLambda
                // compareAndSet lets only the first call that finds the flag false run the
                // listener, even across threads, so one flag shared by several dispatchers yields
                // at most one invocation.
                if (flag.compareAndSet(false, true)) {
                    listener.invoke()
                }
                return Unit
            }
            9 -> {
                val recorder = receiver as Recorder
                val onResult = argument as (Any?) -> Unit
                // If session or recognizer is null, stopListening is skipped, but onResult still
                // receives RecordingStopped.
                recorder.session?.recognizer?.stopListening()
                onResult(RecordingStopped)
                return Unit
            }
            10 -> {
                val listener = receiver as ConnectivityMonitor
                val listener2 = argument as NetworkCallback
                listener.connectivityManager.unregisterNetworkCallback(listener2)
                return Unit
            }
            11 -> {
                (receiver as Function1<Accuracy, Unit>).invoke(argument as Accuracy)
                return Unit
            }
            12 -> {
                val activity: Context = receiver as ChatHistoryActivity
                val scope = argument as ConversationId
                // The argument must be an OpenConversation, or the cast throws.
                val id = (scope as OpenConversation).conversationId
                val intent = Intent(activity, ChatActivity::class.java)
                // A null id leaves the intent without the conversation_id extra, and ChatActivity
                // is started anyway.
                if (id != null) {
                    intent.putExtra("conversation_id", id)
                }
                activity.startActivity(intent)
                return Unit
            }
            13 -> {
                val onTitleClicked = receiver as (OpenNorleVio) -> Unit
                val specialPrompt = argument as NorleVioItem
                Analytics.logEvent("speaking_test_item_click")
                // The click is logged before navigation, and only the target's id is passed on.
                val target = specialPrompt.target
                val id = target.id
                onTitleClicked(OpenNorleVio(id))
                return Unit
            }
            14 -> {
                val entries = receiver as z_2
                val name = argument as String
                val variants = entries.a
                // A y_2 is built from the given name and sized by the variant count.
                val descriptor: b1_2 = y_2(name, variants.size)
                // j is called with each variant's name and false, in list order.
                variants.forEach { descriptor.j(it.name, false) }
                return descriptor
            }
            15 -> {
                val descriptor = receiver as SerialDescriptor
                val json = argument as Json
                val builder = LinkedHashMap<String, Int>()
                val settings = json.a
                // q_2.o runs on the descriptor and json before any names are collected, so if it
                // throws, no map is built.
                q_2.o(descriptor, json)
                repeat(descriptor.elementsCount) { i ->
                    val annotation = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().firstOrNull()
                    annotation?.names?.forEach { name ->
                        val kind = when {
                            descriptor.kind == g_2.c -> "enum value"
                            else -> "property"
                        }
                        // If a name repeats, even within one element, SerializationException is thrown and names both
                        // elements. The first index is never overwritten.
                        if (!builder.containsKey(name)) {
                            builder[name] = i
                        } else {
                            throw SerializationException("The suggested name '$name' for $kind ${descriptor.getElementName(i)}" +
                                    " is already one of the names for $kind " +
                                    "${descriptor.getElementName(builder.getValue(name))}" +
                                    " in $descriptor")
                        }
                    }
                }

                // For example, element 0 with names "a" and "b" and element 1 with "c" gives {a=0,
                // b=0, c=1}. When no element has names, emptyMap() is returned instead of the
                // empty builder.
                return builder.ifEmpty { emptyMap<String, Int>() }
            }
            16 -> {
                (receiver as (Any?) -> Unit).invoke((argument as ClickedItem).value)
                return Unit
            }
            else -> {
                // Every label outside 0 to 16 lands here. The receiver must be an Activity, and
                // the argument must be a NavigateToTopicDetail.
                val topicClick = receiver as Context
                val navigation = argument as ComposeTarget
                val launcher = topicClick as ContextHost
                val topicId = (navigation as NavigateToTopicDetail).topicId
                val detailIntent = Intent(topicClick, TopicDetailActivity::class.java)
                // The topic id travels wrapped in TopicDetailActivity.Argument under the
                // "topic_detail_arg" key.
                detailIntent.putExtra("topic_detail_arg", TopicDetailActivity.Argument(topicId))
                launcher.startActivity(detailIntent)
                return Unit
            }
        }
    }

    companion object {
        /** Label 12 at once: opens the chat of [effect] (an OpenConversation) from [activity]. */
        fun dispatch(activity: ChatHistoryActivity, effect: ConversationId): Any? = TaskDispatcher(12, activity, effect).invoke()
    }
}

/*
 * Bundles many unrelated one-argument callbacks into a single Function1 type: invoke switches on
 * kind, casts target to the type that branch expects and p1 to that branch's argument type, then
 * runs it. A kind paired with the wrong target or argument throws at the cast. The branches cover
 * runtime state writes, Android view and activity actions, Koin module binding, pruning DataStore
 * records, toString rendering that guards against self-reference, coroutine and task cancellation,
 * and database setup hooks. Most branches return Unit; the rest return a computed value or null.
 */
package app.callbacks

import adstate.AdState
import adstate.ClosedAdState
import adstate.HiddenAdState
import adstate.OpenAdState
import adstate.ShownAdState
import adstate.VisibleAdState
import ads.nativestate.RewardedAdHolder
import adswatch.AdsWatchRecorder
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.m2_2
import androidx.compose.runtime.n2_2
import androidx.compose.runtime.o0_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.p2_2
import androidx.compose.runtime.q2_2
import androidx.compose.runtime.w1_2
import androidx.compose.runtime.x1_2
import androidx.compose.runtime.y
import androidx.lifecycle.y0_2
import androidx.sqlite.db.SupportSQLiteDatabase
import animation.PrimaryAnimationViewModel
import animation.SecondaryAnimationViewModel
import animation.WindowAnimationTask
import app.compose.tasks.TaskDispatcher
import androidx.compose.ui.window.DialogWindowProvider
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.firebase.messaging.n_2
import com.landelor.speaklanguage.ailanguagechat.ads.nativead.fullscreen.NativeFullTools
import com.solvavan.terakit.notificationtemplate.fullscreen.TemplateFullscreenActivity
import com.solvavan.terakit.rating.RatingController
import com.solvavan.terakit.rating.feedback.FeedbackActivity
import androidx.activity.OnBackPressedCallback
import effects.DisposeAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.s_2
import kotlinx.coroutines.launch
import org.koin.core.module.Module
import org.koin.dsl.bind
import renmefen.RenmeFenAction
import model.SuggestionItem as FeedbackSuggestion
import androidx.collection.MutableScatterSet
import collection.arraymap.a
import x3.j2_2
import x3.k2_2
import x3.l2_2
import java.util.Collections
import java.util.HashSet
import java.util.Objects

/**
 * target and kind are fixed at construction, so one instance always runs the same branch; target
 * is typed Any? and is only cast when invoke runs.
 */
class ActionCallback(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 share this branch; p1 has to be a Boolean, yet the action runs the
            // same way whether it is true or false.
            0, 1 -> {
                val action = target as RenmeFenAction
                p1 as Boolean
                action.invoke()
                return Unit
            }
            2 -> {
                val composition = target as ControlledComposition
                composition.y(p1)
                return Unit
            }
            3 -> {
                val recomposer = target as Recomposer
                p1 as Throwable
                // The runner job, the state and the close cause are private to the Recomposer. Its
                // public cancel() moves it to ShuttingDown and cancels its effect job; the runner
                // then ends and the state goes to ShutDown.
                recomposer.cancel()
                return Unit
            }
            // Kinds 4 to 8 each write p1 into a different state holder; 4 to 7 unbox p1, so a null
            // or another boxed type throws at the cast instead of being stored (an Int 3 passed to
            // kind 4 fails; it is not widened to 3.0).
            4 -> {
                val state = target as m2_2
                state.doubleValue = p1 as Double
                return Unit
            }
            5 -> {
                val state = target as n2_2
                state.floatValue = p1 as Float
                return Unit
            }
            6 -> {
                val state = target as o2_2
                state.intValue = p1 as Int
                return Unit
            }
            7 -> {
                val state = target as p2_2
                state.longValue = p1 as Long
                return Unit
            }
            8 -> {
                val state = target as q2_2<Any?>
                state.value = p1
                return Unit
            }
            9 -> {
                val readSet = target as MutableScatterSet<Any?>
                // Every value is added to the set. (The runtime's own state objects also record the
                // read in their reader kinds, which is internal to the runtime.)
                readSet.a(p1)
                return Unit
            }
            10 -> {
                val dispatcher = target as TaskDispatcher
                p1 as Int
                dispatcher.invoke()
                return Unit
            }
            11 -> {
                val activity = target as NativeFullTools
                p1 as OnBackPressedCallback
                // finish() comes first so the transition override applies to this activity's
                // closing, with slide_in_left for the screen that appears and slide_out_right for
                // this one; the OnBackPressedCallback argument is only type-checked.
                activity.finish()
                activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                return Unit
            }
            12 -> {
                val activity = target as TemplateFullscreenActivity
                val bundle = p1 as Bundle
                return TemplateFullscreenActivity.fillTapExtras(activity, bundle)
            }
            13 -> {
                val holder = target as RewardedAdHolder
                val entry = p1 as Map.Entry<*, *>
                // Acts as a predicate over map entries: it is true for any entry whose value
                // equals this holder by ==, whatever its key, so several entries can match.
                return entry.value == holder
            }
            14 -> {
                val context = target as Context
                val module = p1 as Module
                // An Application is registered once as a singleton under Application and also bound
                // under Context, so a Context lookup resolves to that same factory. Any other context
                // is bound under Context only.
                if (context is Application) {
                    module.single<Application> { context } bind Context::class
                    return Unit
                } else {
                    module.single<Context> { context }
                    return Unit
                }
            }
            15 -> {
                val state = target as AdState?
                val container = p1 as FrameLayout
                // Hidden and Closed states set the container to GONE, so it takes no layout space;
                // Shown, Visible and Open states make it VISIBLE; a null state leaves visibility
                // as it is and returns Unit.
                return when (state) {
                    is HiddenAdState -> {
                        container.setVisibility(View.GONE)
                        Unit
                    }
                    is ClosedAdState -> {
                        container.setVisibility(View.GONE)
                        Unit
                    }
                    is ShownAdState -> {
                        container.setVisibility(View.VISIBLE)
                        Unit
                    }
                    is VisibleAdState -> {
                        container.setVisibility(View.VISIBLE)
                        Unit
                    }
                    is OpenAdState -> {
                        container.setVisibility(View.VISIBLE)
                        Unit
                    }
                    null -> Unit
                    else -> {
                        retrofit2.b_2.p()
                        null
                    }
                }
            }
            16 -> {
                val recorder = target as AdsWatchRecorder
                val prefs = p1 as androidx.datastore.preferences.core.MutablePreferences
                val countKey = AdsWatchRecorder.countKey
                val snapshot = prefs.asMap()
                var size = 0L
                // Keep only the watch records of the tracked day and store how many are left
                for (entry in snapshot.entries) {
                    // Only Set-valued entries are treated as watch records; the count itself is
                    // stored as a Long under countKey, so the loop skips it.
                    if (entry.value !is Set<*>) {
                        continue
                    }
                    val key = entry.key as j4.e_2<Any>
                    val watched = entry.value as Set<*>
                    val yesterday = recorder.formatDay(System.currentTimeMillis())
                    // A record set that lacks formatDay's value for the current time is dropped;
                    // one that has it is replaced by a one-element set holding only that value, so
                    // any other days in it are discarded. Example: three record keys, two of which
                    // contain that value, leave two keys each holding just that value, and
                    // countKey becomes 2.
                    if (!watched.contains(yesterday)) {
                        prefs.remove(key)
                        continue
                    }
                    val elements = arrayOf<Any>(yesterday)
                    val set = HashSet<Any>(1)
                    val element = elements[0]
                    Objects.requireNonNull(element)
                    if (!set.add(element)) {
                        n_2.j(element, "duplicate element: ")
                        return null
                    }
                    prefs[key] = Collections.unmodifiableSet(set)
                    size += 1L
                }
                // With no record left the count key is removed rather than stored as 0, so readers
                // find a missing key instead of zero.
                if (size == 0L) {
                    prefs.remove(countKey)
                } else {
                    prefs[countKey] = size
                }
                // Returns null rather than Unit; all edits go straight into the MutablePreferences
                // passed in.
                return null
            }
            17 -> {
                val controller = target as RatingController
                val vote = p1 as Int
                val voteFlow = controller.vote
                // The loop retries until compareAndSet succeeds against the value just read;
                // onVote then runs once with the new vote and is never called for a failed
                // attempt.
                while (true) {
                    val prev = voteFlow.value
                    if (voteFlow.compareAndSet(prev, vote)) {
                        controller.onVote.invoke(vote)
                        return Unit
                    }
                }
            }
            18 -> {
                val viewModel = target as PrimaryAnimationViewModel
                val window = p1 as Window
                // Any running animation job is cancelled before a new one is launched in the scope
                // y0_2.h gives for the view model, so animationJob tracks at most one
                // WindowAnimationTask per view model. Kind 19 does the same for the secondary view
                // model and differs only in the task's last argument, which is 1 instead of 0.
                val job = viewModel.animationJob
                if (job != null) job.cancel()
                viewModel.animationJob = y0_2.h(viewModel).launch(block = WindowAnimationTask(window, null, 0))
                return Unit
            }
            19 -> {
                val viewModel = target as SecondaryAnimationViewModel
                val window = p1 as Window
                val job = viewModel.animationJob
                if (job != null) job.cancel()
                viewModel.animationJob = y0_2.h(viewModel).launch(block = WindowAnimationTask(window, null, 1))
                return Unit
            }
            20 -> {
                val activity = target as FeedbackActivity
                val suggestion = p1 as FeedbackSuggestion
                return activity.onSuggestionToggled(suggestion)
            }
            21 -> {
                val collection = target as kotlin.collections.AbstractCollection<*>
                // Renders one element for a collection's toString: the collection itself prints as
                // "(this Collection)" instead of recursing forever, and null prints as "null".
                return if (p1 === collection) "(this Collection)" else p1.toString()
            }
            22 -> {
                val map = target as kotlin.collections.AbstractMap<*, *>
                val entry = p1 as Map.Entry<*, *>
                val builder = StringBuilder()
                // The same guard for maps is applied to the key and the value separately: a map
                // holding itself under key "a" renders that entry as "a=(this Map)".
                builder.append(if (entry.key === map) "(this Map)" else entry.key.toString())
                builder.append('=')
                return builder.append(if (entry.value !== map) entry.value.toString() else "(this Map)").toString()
            }
            23 -> {
                return s_2.b(target as kotlinx.coroutines.channels.ReceiveChannel<*>, p1 as Throwable)
            }
            24 -> {
                return s_2.a(target as Array<kotlinx.coroutines.channels.ReceiveChannel<*>>, p1 as Throwable)
            }
            25 -> {
                // A task awaited as a Deferred is cancelled with it, whatever the cause.
                p1 as Throwable?
                (target as CancellationTokenSource).cancel()
                return Unit
            }
            26 -> {
                val view = target as View
                p1 as o0_2
                val parent = view.getParent()
                // Window changes are applied only when the parent is a DialogWindowProvider with a non-null window.
                // Every path returns the same DisposeAction(0).
                if (parent !is DialogWindowProvider) {
                    return DisposeAction(0)
                } else {
                    val window = parent.window
                    if (window == null) {
                        return DisposeAction(0)
                    } else {
                        android.support.v4.media.session.c_2.s(window, false)
                        val decorView = window.getDecorView()
                        val keyboardController = androidx.core.view.SoftwareKeyboardControllerCompat(decorView)
                        val sdk = Build.VERSION.SDK_INT
                        // Picks the window controller by API level: 35 and up uses l2_2, 30 to 34
                        // uses k2_2 and lower levels use j2_2, so API 33, for example, gets k2_2.
                        // All three receive the window and a soft keyboard controller built on its
                        // decor view.
                        val controller: b.a_2 = if (sdk >= 35) l2_2(window, keyboardController) else if (sdk >= 30) k2_2(window, keyboardController) else j2_2(window, keyboardController)
                        controller.w(2)
                        controller.R()
                        return DisposeAction(0)
                    }
                }
            }
            27 -> {
                val callable = target as java.util.concurrent.Callable<*>
                p1 as androidx.sqlite.SQLiteConnection
                // The connection is only cast-checked; the result is whatever the callable
                // returns, and any exception it throws propagates to the caller.
                return callable.call()
            }
            28 -> {
                // m5.p_2 is Room's connection manager (internal to Room): its open callback keeps the
                // opened support database in a private field, set here by reflection.
                val field = target!!.javaClass.getDeclaredField("supportDatabase")
                field.isAccessible = true
                field.set(target, p1 as SupportSQLiteDatabase)
                return Unit
            }
            else -> {
                // Every kind not matched above, including negative kinds and values past 28, ends
                // up here and must carry an m5.s_2 target and a DatabaseConfiguration argument.
                val source = target as m5.s_2
                val argument = p1 as androidx.room.DatabaseConfiguration
                return source.g(argument)
            }
        }
    }
}

package start

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app's start under Robolectric, as a device does it: the manifest's providers and Application, then the
 * launcher activity (or -Dstart.activity=<class>, with -Dstart.extras=key=value;...), and every activity it
 * starts after it. Each screen's texts and controls are printed and, drawn by Robolectric's native graphics, saved as
 * a PNG in target/screens (the tests, in the default graphics mode, save none).
 * -Dstart.clicks=Text;Text... clicks those controls in turn when a screen starts nothing by itself.
 * -Dstart.runs=2 launches the app a second time in the same run. Not a test of its own (run with -Dtest=AppStart).
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val clicks = ArrayDeque(System.getProperty("start.clicks", "").split(';').filter { it.isNotBlank() })
        repeat(System.getProperty("start.runs", "1").toInt()) { run ->
            println("== launch ${run + 1}")
            follow(launchIntent(), clicks)
        }
    }

    companion object {
        private var shot = 0

        /** The activities [follow] has shown, in order. */
        val shown = mutableListOf<Class<out Activity>>()

        fun launchIntent(): Intent {
            val app = RuntimeEnvironment.getApplication()
            // A device has the framework's own package, whose configuration the language order reads.
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = "android"
                applicationInfo = ApplicationInfo().apply { packageName = "android" }
            })
            // ...and is online: the active network reaches the internet.
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            val name = System.getProperty("start.activity", "")
            val intent = if (name.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            else Intent().setClassName(app, name)
            System.getProperty("start.extras", "").split(';').filter { '=' in it }.forEach {
                val (k, v) = it.split('=', limit = 2)
                when (v) { "true", "false" -> intent.putExtra(k, v.toBoolean()); else -> intent.putExtra(k, v) }
            }
            return intent
        }

        /** A first run from the launcher to home: a language, then Next through the language screen and onboarding. */
        fun firstRunToHome(): Activity =
            follow(launchIntent(), ArrayDeque(listOf("English", "Next", "Next", "Next", "Next")), maxScreens = 5)

        private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

        /** Clicks [text] on [from] and starts the activity that the click opens, over [from] (paused, then stopped). */
        fun open(from: Activity, text: String): Activity {
            check(click(from, text)) { "no control \"$text\" in ${texts(from)}" }
            val next = checkNotNull(settle(from)) { "\"$text\" opened nothing" }
            controllers[from]?.pause()
            return follow(next, maxScreens = 1).also { controllers[from]?.stop() }
        }

        /** Closes [top] as the back key does, and [under] comes back to the front. */
        fun back(top: Activity, under: Activity) {
            controllers.getValue(top).pause()
            controllers.getValue(under).restart().resume()
            controllers.getValue(top).stop().destroy()
            settle(under, seconds = 1)
        }

        /** The user leaves the app from [activity] (the process stops), [whileAway] runs, and the user comes back to it. */
        fun leaveAndReturn(activity: Activity, whileAway: () -> Unit = {}) {
            // The screens that finished on the way are gone by then.
            controllers.filterKeys { it.isFinishing }.forEach { (finished, controller) ->
                val state = (finished as ComponentActivity).lifecycle.currentState
                if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
                if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
                controller.destroy()
                controllers -= finished
            }
            val controller = controllers.getValue(activity)
            controller.pause().stop()
            settle(activity, seconds = 1)
            whileAway()
            controller.restart().resume()
            settle(activity, seconds = 1)
        }

        /** The Compose content of [activity]. */
        fun composeRoot(activity: Activity): ViewRootForTest {
            fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
            return root(activity.window.decorView)!!.also { it.measureAndLayoutForTest() }
        }

        /** Types [text] into the first text field of [activity] and sends it with the keyboard's action key. */
        fun type(activity: Activity, text: String) {
            val field = composeRoot(activity).semanticsOwner.getAllSemanticsNodes(false)
                .first { it.config.getOrNull(SemanticsActions.SetText) != null }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            settle(activity, seconds = 1)
            field.config[SemanticsActions.OnImeAction].action!!.invoke()
        }

        /** Starts [first], then each activity the shown one starts, until none is started; the last is returned. */
        fun follow(first: Intent, clicks: ArrayDeque<String> = ArrayDeque(), maxScreens: Int = 12): Activity {
            var intent = first
            var activity: Activity
            var screens = 0
            while (true) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                val controller = Robolectric.buildActivity(cls, intent).setup()
                activity = controller.get()
                controllers[activity] = controller
                shown += cls
                var next = settle(activity)
                print(activity)
                while (next == null && clicks.isNotEmpty() && click(activity, clicks.first())) {
                    println("   clicked \"${clicks.removeFirst()}\"")
                    next = settle(activity)
                    if (next == null) print(activity)
                }
                if (next?.component == null || ++screens >= maxScreens) return activity
                intent = next
            }
        }

        /** While one of these holds, work off the main thread is due first: [settle] stops the clock for it (5 s at most). */
        val awaited = mutableListOf<() -> Boolean>()

        /** Lets the main looper and the clock run (splash timers, ad loads) until an activity is started. */
        fun settle(activity: Activity, seconds: Int = 20): Intent? {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            val until = System.currentTimeMillis() + 5000
            repeat(seconds * 4) {
                while (awaited.any { it() } && System.currentTimeMillis() < until) Thread.sleep(10)
                ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS)
                (shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity)?.let { return it }
            }
            ShadowLooper.idleMainLooper(Duration.ofMillis(1).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS)
            return null
        }

        fun texts(activity: Activity): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                // Compose lays out in the draw pass, which the host doesn't run; the tests' rule does it the same way.
                if (v is ViewRootForTest) v.measureAndLayoutForTest()
                when {
                    v is ViewRootForTest -> v.semanticsOwner.getAllSemanticsNodes(true).forEach { out += describe(it) }
                    v is Button -> out += "[${v.text}]"
                    v is TextView && v.text.isNotBlank() -> out += v.text.toString()
                }
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            roots(activity).forEach { walk(it) }
            return out.filter { it.isNotBlank() }
        }

        private fun describe(node: SemanticsNode): String {
            val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
                ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") ?: ""
            return if (node.config.getOrNull(SemanticsActions.OnClick) != null) "[$text]" else text
        }

        fun print(activity: Activity) {
            println("-- ${activity.javaClass.name}")
            texts(activity).forEach { println("   $it") }
            val root = activity.window.decorView
            val drawn = ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE
            if (drawn && root.width > 0 && root.height > 0) runCatching {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val file = File("target/screens/${++shot}-${activity.javaClass.simpleName}.png")
                file.parentFile.mkdirs()
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("   screenshot: ${file.absolutePath}")
            }
        }

        /** Clicks the first (or [last]) visible control showing [text]: a view, or a Compose node with a click action. */
        fun click(activity: Activity, text: String, last: Boolean = false): Boolean {
            fun walk(v: View): Boolean {
                if (v.visibility != View.VISIBLE) return false
                if (v is ViewRootForTest) {
                    v.measureAndLayoutForTest()
                    val node = v.semanticsOwner.getAllSemanticsNodes(false).filter { n ->
                        n.config.getOrNull(SemanticsActions.OnClick) != null && describe(n).contains(text)
                            || n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
                            || n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it == text } == true
                    }.let { if (last) it.lastOrNull() else it.firstOrNull() } ?: return false
                    var n: SemanticsNode? = node
                    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
                    return n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
                }
                if (v is TextView && v.text.toString() == text) {
                    var c: View? = v
                    while (c != null && !c.hasOnClickListeners()) c = c.parent as? View
                    return (c ?: v).performClick()
                }
                return v is ViewGroup && (0 until v.childCount).any { walk(v.getChildAt(it)) }
            }
            return roots(activity).any { walk(it) }
        }

        /** The dialogs showing over [activity] (last opened first), then its own window. */
        private fun roots(activity: Activity): List<View> =
            ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } + activity.window.decorView
    }
}

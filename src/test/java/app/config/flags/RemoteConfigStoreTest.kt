/*
 * Checks that values fetched into RemoteSettings are written by RemoteConfigStore.writeSetting and
 * read back through its typed getters, with defaults taking over for input they cannot use. The
 * fetch helper seeds the values, runs a fetch and drains the main looper, and each writeSetting
 * call then copies one setting from the returned RemoteSettings into the store. The provider is
 * set up before anything else, and every read is checked only after the write it depends on.
 */
package app.config.flags

import ads.config.InterstitialOrder
import android.app.Application
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.elrino.firstopen.FirstOpenInitProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import remoteconfig.RemoteConfigHelper
import remoteconfig.RemoteSettings
import remoteconfigdata.SettingsContainer

/** Remote values reach the first-open store, which the splash reads for its ad logic and route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigStoreTest {

    /**
     * Puts the map into defaultsCache as JSON, starts a fetch and idles the main looper so work
     * the fetch posts there runs before returning; each call returns the same singleton.
     */
    private fun fetch(values: Map<String, String>): RemoteSettings {
        val settings = RemoteSettings.getInstance()
        settings.defaultsCache.put(SettingsContainer.newBuilder().apply { defaults = JSONObject(values) }.build())
        RemoteConfigHelper.getInstance().fetchConfig()
        ShadowLooper.idleMainLooper()
        return settings
    }

    @Test
    fun fetchedValuesAreStoredAndReadBackWithTheirFallbacks() {
        // FirstOpenInitProvider, as Android attaches it from the manifest, captures the application.
        Robolectric.setupContentProvider(FirstOpenInitProvider::class.java)
        assertTrue(com.facebook.appevents.g_2.d != null)
        // Before any write the launcher logic reads ONLY_INTER, which the last part of the test
        // expects again for an unknown value.
        assertSame(InterstitialOrder.ONLY_INTER, RemoteConfigStore.getLogicAdLauncher())

        // "na_then_in" maps to NATIVE_BEFORE_INTER and "false" to false, so the asserts after the
        // writes show that the fetched strings were stored, not the defaults.
        var settings = fetch(mapOf("fo_logic_ad_launcher" to "na_then_in", "fo_enable_lfo" to "false"))
        RemoteConfigStore.writeSetting(settings, LogicAdLauncher.INSTANCE)
        RemoteConfigStore.writeSetting(settings, EnableLfo.INSTANCE)
        assertSame(InterstitialOrder.NATIVE_BEFORE_INTER, RemoteConfigStore.getLogicAdLauncher())
        assertEquals(false, RemoteConfigStore.getRemoteBoolean(EnableLfo.INSTANCE))

        // A value that names no constant reads as the default; one that is no boolean stores the default.
        settings = fetch(mapOf("fo_logic_ad_launcher" to "sometimes", "fo_enable_lfo" to "maybe"))
        RemoteConfigStore.writeSetting(settings, LogicAdLauncher.INSTANCE)
        RemoteConfigStore.writeSetting(settings, EnableLfo.INSTANCE)
        assertSame(InterstitialOrder.ONLY_INTER, RemoteConfigStore.getLogicAdLauncher())
        assertEquals(EnableLfo.INSTANCE.defaultValue, RemoteConfigStore.getRemoteBoolean(EnableLfo.INSTANCE))
    }
}

package start

import java.io.File
import org.json.JSONObject
import org.junit.rules.ExternalResource
import stubs.remoteconfig.RemoteConfigServer

/** Runs the remote-config server stand-in around a test, answering with [values], with the app's base URL pointed at it. */
class RemoteConfigServerRule(private val values: Map<String, Any>) : ExternalResource() {
    private val file = File.createTempFile("remote-config", ".json")
    private val server = RemoteConfigServer(0, file.toPath())

    override fun before() {
        file.writeText(JSONObject(values).toString())
        server.start()
        System.setProperty("remoteConfig.baseUrl", server.baseUrl())
        // The splash fetches twice, over the network in real time: for its wait for config, and for the fetch whose
        // success copies the values into the app's stores. The host's clock waits until both are answered.
        AppStart.awaited += { server.fetches() < 2 }
    }

    override fun after() {
        server.stop()
        file.delete()
    }
}

package ad.views

import android.content.Context
import android.graphics.Rect
import android.media.MediaPlayer
import android.view.TextureView
import android.view.View
import jsonutil.BaseContainer

/**
 * A video of the ad SDK inside an ad's container: the controller's messages for video [id] of
 * container [containerId] in ad session [sessionId] play, pause, seek, move, show or hide it and
 * set its volume. [indicator], when enabled, is the small square drawn under it.
 */
class AdVideoContainer(
    context: Context,
    @JvmField val id: Int,
    @JvmField val containerId: Int,
    @JvmField val sessionId: String,
) : TextureView(context), MediaPlayer.OnSeekCompleteListener {
    @JvmField val player = MediaPlayer()
    @JvmField var posX = 0
    @JvmField var posY = 0
    @JvmField var viewWidth = 0
    @JvmField var viewHeight = 0
    @JvmField var indicatorEnabled = false
    @JvmField var indicator: View? = null
    @JvmField val density = context.resources.displayMetrics.density
    @JvmField val frame = Rect()
    @JvmField var prepared = false
    @JvmField var seekedToEnd = false
    @JvmField var seekMessage: SettingsProvider? = null
    @JvmField var destroyed = false

    init {
        player.setOnPreparedListener { prepared = true }
    }

    fun play() {
        if (prepared) player.start()
    }

    fun pause() {
        if (prepared) player.pause()
    }

    fun release() {
        prepared = false
        player.release()
    }

    /** The seek the controller asked for is done: its message gets a successful reply. */
    override fun onSeekComplete(mp: MediaPlayer) {
        val message = seekMessage ?: return
        seekMessage = null
        val response = JsonPayload()
        BaseContainer.putInt(id, "id", response)
        BaseContainer.putString(response, "ad_session_id", sessionId)
        BaseContainer.putBoolean(response, "success", true)
        message.reply(response).send()
    }

    companion object {
        /** Whether [message] is meant for [container]: its video id, container and ad session. */
        @JvmStatic
        fun accepts(container: AdVideoContainer, message: SettingsProvider): Boolean {
            val data = message.data.json
            return data.optInt("id") == container.id && data.optInt("container_id") == container.containerId &&
                data.optString("ad_session_id") == container.sessionId
        }
    }
}

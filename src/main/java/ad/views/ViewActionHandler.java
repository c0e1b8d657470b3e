/*
 * Applies incoming messages to a single video container, with the action fixed by a type code
 * given at construction. For each message the container must first accept it. The handler then
 * plays, repositions and resizes, shows or hides, pauses, seeks, or sets the volume and replies
 * with success. Seeking and volume changes also require the player to be prepared.
 */
package ad.views;

import android.view.View;
import android.widget.FrameLayout;

import ad.core.SdkContext;
import jsonutil.BaseContainer;

/**
 * One instance serves one container and one action. Codes 0 to 4 are listed explicitly, and any
 * other value sets the volume.
 */
public final class ViewActionHandler implements ActionListener {
    public final int type;
    public final AdVideoContainer view;

    public ViewActionHandler(AdVideoContainer container, int otype) {
        this.type = otype;
        this.view = container;
    }

    @Override
    public final void onMessage(SettingsProvider message) {
        // The type chosen at construction decides which action the message triggers.
        switch (type) {
            case 0: {
                AdVideoContainer container = this.view;
                // Every case is gated on accepts, so messages the container rejects are ignored
                // silently.
                if (AdVideoContainer.accepts(container, message)) {
                    container.play();
                    break;
                }
                break;
            }
            case 1: {
                AdVideoContainer container = this.view;
                if (AdVideoContainer.accepts(container, message)) {
                    JsonPayload payload = message.data;
                    // The new geometry is stored on the container and then applied as left and top
                    // margins plus width and height.
                    container.posX = payload.getInt("x");
                    container.posY = payload.getInt("y");
                    container.viewWidth = payload.getInt("width");
                    container.viewHeight = payload.getInt("height");

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
                    params.setMargins(container.posX, container.posY, 0, 0);
                    params.width = container.viewWidth;
                    params.height = container.viewHeight;

                    container.setLayoutParams(params);

                    if (container.indicatorEnabled && container.indicator != null) {
                        // The indicator becomes a square 4 × density pixels on a side, placed at
                        // the bottom of the frame. For example, density 2.0 gives an 8-pixel
                        // square with top margin frame.bottom − 8.
                        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams((int) (container.density * 4), (int) (container.density * 4));
                        params2.setMargins(0, container.frame.bottom - (int) (container.density * 4), 0, 0);
                        params2.gravity = 0;
                        container.indicator.setLayoutParams(params2);
                    }
                }
                break;
            }
            case 2: {
                AdVideoContainer container = this.view;
                if (AdVideoContainer.accepts(container, message)) {
                    // INVISIBLE hides the view but keeps its layout space. The indicator, when
                    // enabled and present, follows the same state.
                    if (message.data.getBoolean("visible")) {
                        container.setVisibility(View.VISIBLE);
                        if (container.indicatorEnabled && container.indicator != null) {
                            container.indicator.setVisibility(View.VISIBLE);
                        }
                    } else {
                        container.setVisibility(View.INVISIBLE);
                        if (container.indicatorEnabled && container.indicator != null) {
                            container.indicator.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                break;
            }
            case 3: {
                AdVideoContainer container = this.view;
                if (AdVideoContainer.accepts(container, message)) {
                    container.pause();
                }
                break;
            }
            case 4: {
                AdVideoContainer container = this.view;
                if (AdVideoContainer.accepts(container, message) && container.prepared) {
                    // The end-of-media flag is reset before every seek and set again only if this
                    // seek targets the end.
                    if (container.seekedToEnd) {
                        container.seekedToEnd = false;
                    }

                    // The message is kept on the container, which is also registered as the
                    // seek-complete listener.
                    container.seekMessage = message;
                    int seekTime = message.data.getInt("time");
                    // The requested time is in seconds and the duration is converted from
                    // milliseconds with integer division. For example, a duration of 30500 ms
                    // gives 30, so time 30 seeks to 30000 ms and sets seekedToEnd.
                    int duration = container.player.getDuration() / 1000;
                    container.player.setOnSeekCompleteListener(container);
                    container.player.seekTo(seekTime * 1000);

                    if (duration == seekTime) {
                        container.seekedToEnd = true;
                    }

                    break;
                }
                break;
            }
            default: {
                AdVideoContainer container = this.view;
                if (AdVideoContainer.accepts(container, message) && container.prepared) {
                    JsonPayload data = message.data;
                    double volumeValue;
                    synchronized (data.json) {
                        // A missing volume field yields 0.0, which silences both channels.
                        volumeValue = data.json.optDouble("volume", 0.0);
                    }
                    float volume = (float) volumeValue;
                    AdEvent event = SdkContext.controller().adEvent;
                    container.player.setVolume(volume, volume);

                    JsonPayload response = new JsonPayload();
                    BaseContainer.putBoolean(response, "success", true);
                    // A success reply is sent only after the volume has been applied.
                    message.reply(response).send();
                }
                break;
            }
        }
    }
}

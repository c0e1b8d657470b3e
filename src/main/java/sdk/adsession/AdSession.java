package sdk.adsession;

import sdk.publisher.AdSessionStatePublisher;

/** One ad session; its publisher sends state to the ad's web view. */
public final class AdSession {
    public final AdSessionStatePublisher statePublisher;
    public final String sessionId;

    public AdSession(AdSessionStatePublisher statePublisher) {
        this.statePublisher = statePublisher;
        this.sessionId = statePublisher.sessionId;
    }
}

package sdk.session;

/** The viewability SDK's global state: its config, volume observer, device volume and session registry. */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public Object config;
    public Object volumeObserver;
    public float deviceVolume;
    public Object sessionRegistry;

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}

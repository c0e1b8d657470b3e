package session;

import java.util.concurrent.ConcurrentHashMap;

/** The registry of open OM SDK ad sessions: the full-screen ad events and the banners, by id. */
public final class OmidSessionRegistry {
    public final ConcurrentHashMap valvaBex = new ConcurrentHashMap();
    public final ConcurrentHashMap bannerAds = new ConcurrentHashMap();
}

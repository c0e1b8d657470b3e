package session;

import java.util.concurrent.ConcurrentHashMap;

/** The registry of open OM SDK ad sessions: the ads by id, full-screen ones and banners apart. */
public final class OmidSessionRegistry {
    public final ConcurrentHashMap<String, Object> valvaBex = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Object> bannerAds = new ConcurrentHashMap<>();
}

package omsdk;

/** An Open Measurement ad session: its configuration, and whether it has started and finished. */
public final class AdSession {
    public final AdSessionConfiguration configuration;
    public boolean started;
    public boolean finished;

    public AdSession(AdSessionConfiguration configuration) {
        this.configuration = configuration;
    }
}

package net;

/**
 * One holder for several roles; kind says which. Kind 14 is a recorded draw (block is the draw
 * lambda), kind 16 holds a web-view provider; host and continuation are set by the roles that
 * need them. As a story bar's listener, host is the LandaRenAdActivity it tells.
 */
public class ConsentCallback implements app.story.ProgressListener {
    public final int kind;
    public Object block;
    public Object host;
    public Object continuation;

    public ConsentCallback() {
        this.kind = 0;
    }

    public ConsentCallback(byte unused, int kind) {
        this.kind = kind;
    }

    /** Kind 16's web-view provider, read by the web-message calls. */
    public Object target;

    public ConsentCallback(Object block, int kind) {
        this.kind = kind;
        if (kind == 16) {
            this.target = block;
        } else {
            this.block = block;
        }
    }
}

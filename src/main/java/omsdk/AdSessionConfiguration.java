package omsdk;

/** How an ad session is set up; a is the owner of its impression events. */
public final class AdSessionConfiguration {
    public final Owner a;

    public AdSessionConfiguration(Owner impressionOwner) {
        this.a = impressionOwner;
    }
}

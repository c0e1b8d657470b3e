package holders;

/** Holds one instance (a Context for the service factory). */
public final class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}

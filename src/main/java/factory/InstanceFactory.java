package factory;

/** A factory that always hands out the one instance it was made with. */
public final class InstanceFactory implements ObjectFactory {
    private final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}

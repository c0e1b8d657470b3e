package factory;

/** Builds an object on each get(). */
public interface ObjectFactory {
    Object get();
}

package inject;

/** Builds an instance on each get(). */
public interface Provider extends InstanceProvider {
}

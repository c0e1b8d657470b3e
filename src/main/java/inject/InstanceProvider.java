/*
 * Declares a single method, get(), handing back an untyped Object instance.
 */
package inject;

public interface InstanceProvider {
    Object get();
}

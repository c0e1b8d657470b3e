/*
 * Supplies a ReleasableResource each time provide is called.
 */
package app.resource;

public interface ResourceProvider {
    ReleasableResource provide();
}

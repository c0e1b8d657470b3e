/*
 * Maps one value to another; unlike Function, apply declares no checked exception.
 */
package functions;

public interface Mapper {
    Object apply(Object value);
}

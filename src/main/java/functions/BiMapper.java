/*
 * Combines a value of type A and one of type B into a result of type R.
 */
package functions;

public interface BiMapper<A, B, R> {
    R apply(A first, B second);
}

package host;

/**
 * The owner handed to {@code okio.internal.a_2}'s kind-18 function (the one that rethrows what it
 * is given); the function keeps nothing of it.
 */
public interface HostComponent {
}

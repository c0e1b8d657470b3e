package identity;

/** Source of fresh random ids: SwitchInvoker kind 2 makes a new random UUID string per call. */
public final class IdGenerator {
}

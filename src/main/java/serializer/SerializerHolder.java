package serializer;

/**
 * The object serializer of kotlin.Unit, whose descriptor (an object kind without elements)
 * SwitchInvoker kind 3 builds.
 */
public final class SerializerHolder {
}

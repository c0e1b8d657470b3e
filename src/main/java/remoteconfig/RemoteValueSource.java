package remoteconfig;

/**
 * A constant that stands for one remote-config string value.
 */
public interface RemoteValueSource {
    String getRemoteValue();
}

package ads.formats;

/**
 * Fills in a field of a proto record before it is sent (AdStateUpdater writes the ad unit id).
 */
public interface Configurator {
    void updateState(ProtoRecord record);
}

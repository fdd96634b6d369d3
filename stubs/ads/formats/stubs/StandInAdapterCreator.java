package ads.formats.stubs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.formats.AdapterCreatorStub;
import ads.formats.MediationAdapter;
import ads.formats.RemoteAdServiceInterface;

/**
 * Stand-in for the Play-services ads module's adapter creator (IAdapterCreator), which
 * instantiates the mediation adapter a response names. It answers the class names a test
 * registered with their {@link StandInMediationAdapter}; any other name has no adapter (null),
 * as a class that is not in the app.
 */
public class StandInAdapterCreator extends AdapterCreatorStub {
    public final Map<String, MediationAdapter> adapters = new ConcurrentHashMap<>();

    public StandInMediationAdapter register(String className) {
        StandInMediationAdapter adapter = new StandInMediationAdapter(className);
        adapters.put(className, adapter);
        return adapter;
    }

    @Override
    public MediationAdapter getSession(String className) {
        return adapters.get(className);
    }

    @Override
    public boolean isEnabled(String className) {
        return adapters.containsKey(className);
    }

    @Override
    public RemoteAdServiceInterface getConfig(String className) {
        return null;
    }
}

package ads.formats;

import java.util.Collections;
import java.util.Map;

import ads.mediation.AdapterProvider;

/**
 * The adapter creator an InterstitialAd hands its ad manager (IAdapterCreator): it keeps the
 * network extras of the last request the manager accepted (TargetedAdRequest.getNetworkExtras).
 * The tree holds no in-process IMediationAdapter or IRtbAdapter wrapper of an adapter object, so
 * it makes no adapter: each lookup logs the class asked for and answers that none is available.
 */
@Keep
public final class NetworkExtrasHolder extends AdapterCreatorStub {
    public Map<Class<? extends AdapterProvider>, AdapterProvider> networkExtras = Collections.emptyMap();

    public final void setNetworkExtras(Map<Class<? extends AdapterProvider>, AdapterProvider> networkExtras) {
        this.networkExtras = networkExtras;
    }

    @Override
    public final boolean isEnabled(String className) {
        AdsLog.info("No mediation adapter available for " + className);
        return false;
    }

    @Override
    public final RemoteAdServiceInterface getConfig(String className) {
        AdsLog.info("No RTB adapter available for " + className);
        return null;
    }

    @Override
    public final MediationAdapter getSession(String className) {
        AdsLog.info("No mediation adapter available for " + className);
        return null;
    }
}

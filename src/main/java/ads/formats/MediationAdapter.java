package ads.formats;

/**
 * A mediation adapter an ad was loaded through (AdapterLoader); an ad response
 * ({@link AdResponseInfo}) keeps it. This part only passes it on.
 */
public interface MediationAdapter {
    /** Releases the adapter (AdSlotManager.destroyMediationAdapter when the slot is torn down). */
    void destroy() throws android.os.RemoteException;
}

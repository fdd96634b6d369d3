package ads.formats;

/**
 * Hears how an adapter load ended (AdapterLoader reports its own outcome to the one it was given):
 * loaded, or failed with an error code, each under the adapter's class name.
 */
public interface AdapterCallback {
    void onAdapterFailed(String name, int errorCode);

    void onAdapterLoaded(String name);
}

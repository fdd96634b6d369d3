/*
 * Pairs a MediationAdapter with an AdapterStateSetter built around the given listener, exposing
 * both through getters.
 */
package ads.formats;

@Keep
public final class RequestHolder {
    public final MediationAdapter request;
    public final AdapterStateSetter wrapper;

    public RequestHolder(MediationAdapter request, AdEventListener2 listener) {
        this.request = request;
        // Each holder creates its own setter.
        this.wrapper = new AdapterStateSetter(listener);
    }

    public final MediationAdapter getRequest() {
        return request;
    }

    public final AdapterStateSetter getWrapper() {
        return wrapper;
    }
}

/*
 * Forwards each onEvent call to the callback given at construction, by calling its execute; when
 * that callback is null, onEvent does nothing.
 */
package ads.formats;

@Keep
public final class DelegatingListener extends ListenerBase {
    public final d.a.b.b.a.f.EventCallback listener;

    public DelegatingListener(d.a.b.b.a.f.EventCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onEvent() {
        if (this.listener != null) {
            this.listener.execute();
        }
    }
}

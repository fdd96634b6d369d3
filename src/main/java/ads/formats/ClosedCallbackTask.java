/*
 * Runnable that, when run, hands the event hub a new Request built from the stored context, with
 * every other request field left null.
 */
package ads.formats;

public final class ClosedCallbackTask implements Runnable {

    public final EventHub target;
    public final AdContext3 data;

    public ClosedCallbackTask(EventHub eventHub, AdContext3 AdContext) {
        target = eventHub;
        data = AdContext;
    }

    @Override
    public final void run() {
        target.handleRequest(new Request(data, null, null, null, null, null, null, null));
    }
}

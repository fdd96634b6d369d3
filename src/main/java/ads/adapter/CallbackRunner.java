/*
 * Wraps a Listener as a Runnable so that its notification can be posted for later execution. The
 * static of method is a shortcut for the constructor.
 */
package ads.adapter;

public final class CallbackRunner implements Runnable {
    
    public final Listener listener;
    
    public CallbackRunner(Listener l) {
        listener = l;
    }
    
    public static Runnable of(Listener l) {
        return new CallbackRunner(l);
    }
    
    @Override
    public final void run() {
        listener.notifyListener();
    }
}

/*
 * Forwarding wrapper whose five callback methods pass each call to a replaceable delegate under
 * one lock. Calls made while no delegate is set are dropped without error.
 */
package ads.formats;

@Keep
public class SynchronizedDelegate extends d.a.b.b.a.improves {
    /**
     * May be null, and every forwarding method checks for that before calling it.
     */
    public d.a.b.b.a.improves delegate;
    /**
     * Held during every forwarded call, so setDelegate waits for a call already in progress, and a
     * replaced delegate is never called after setDelegate returns.
     */
    public final Object lock = new Object();

    public final void setDelegate(d.a.b.b.a.improves delegate) {
        synchronized (lock) {
            this.delegate = delegate;
        }
    }

    @Override
    public void do__3() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.do__3();
            }
        }
    }

    @Override
    public void do__4(int errorCode) {
        synchronized (lock) {
            if (delegate != null) {
                delegate.do__4(errorCode);
            }
        }
    }

    @Override
    public void for__2() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.for__2();
            }
        }
    }

    @Override
    public void int__2() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.int__2();
            }
        }
    }

    @Override
    public void new__2() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.new__2();
            }
        }
    }
}

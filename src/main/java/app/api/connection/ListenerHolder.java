/*
 * Holds a listener in a volatile field that clear resets to null, and defines a key type pairing a
 * listener with a string id.
 */
package app.api.connection;

public final class ListenerHolder<L> {

    public volatile L listener;

    public final void clear() {
        listener = null;
    }

    public static final class ListenerKey<L> {
        public L listener;
        public String listenerId;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenerKey)) {
                return false;
            }
            ListenerKey<?> listenerKey = (ListenerKey<?>) obj;
            // Listeners are compared by identity and ids by value, matching hashCode's use of
            // identityHashCode; a null listenerId throws NullPointerException.
            return this.listener == listenerKey.listener && this.listenerId.equals(listenerKey.listenerId);
        }

        @Override
        public final int hashCode() {
            return (System.identityHashCode(this.listener) * 31) + this.listenerId.hashCode();
        }
    }


}

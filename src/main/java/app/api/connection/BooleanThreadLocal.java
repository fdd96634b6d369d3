/*
 * Gives each thread its own flag, which starts as false.
 */
package app.api.connection;

public final class BooleanThreadLocal extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return false;
    }
}

/*
 * Declares one no-argument cancel method for implementers to supply.
 */
package api.internal.pending;

public interface PendingCancellable {

    void cancel();
}

/*
 * Runnable that runs the composite client's combined dispatch under its shared lock; reconnect
 * posts it to the looper so dispatch runs later on the looper thread rather than inside reconnect.
 */
package app.api.connection;

public final class ConnectionDispatchTask implements Runnable {
   public final CompositeClient client;

   public ConnectionDispatchTask(CompositeClient client) {
      this.client = client;
   }

   @Override
   public final void run() {
      CompositeClient.getLock(this.client).lock();

      try {
         CompositeClient.dispatch(this.client);
      } finally {
         CompositeClient.getLock(this.client).unlock();
      }

   }
}

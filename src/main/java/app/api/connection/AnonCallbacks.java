/*
 * Receives connection events from the manager for APIs that need no sign-in and writes them into
 * the owning CompositeClient, always while holding the client's shared lock. A connect merges the
 * bundle and stores a success as firstResult, and a failure stores its result; both then run the
 * combined dispatch. Suspensions use the client's authPending flag as a handshake with
 * AuthCallbacks so the listener hears of one suspension once.
 */
package app.api.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class AnonCallbacks implements ConnectionCallbacks2 {
   public final CompositeClient client;

   public AnonCallbacks(CompositeClient client) {
      this.client = client;
   }

   @Override
   public final void onConnected(Bundle bundle) {
      CompositeClient.getLock(this.client).lock();

      try {
         // The bundle is merged before dispatch runs, because a mode 2 success dispatch hands
         // savedBundle to the listener.
         CompositeClient.mergeSavedBundle(this.client, bundle);
         CompositeClient.setFirstResult(this.client, ConnectionResult.RESULT_SUCCESS);
         CompositeClient.dispatch(this.client);
      } finally {
         CompositeClient.getLock(this.client).unlock();
      }

   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      CompositeClient.getLock(this.client).lock();

      try {
         CompositeClient.setFirstResult(this.client, result);
         CompositeClient.dispatch(this.client);
      } finally {
         CompositeClient.getLock(this.client).unlock();
      }

   }

   @Override
   public final void notifySuspended(int cause, boolean lost) {
      CompositeClient.getLock(this.client).lock();

      try {
         // The suspension goes to authClient first only when nothing is pending and secondResult
         // passes isSuccess.
         if (!CompositeClient.isAuthPending(this.client) && CompositeClient.getSecondResult(this.client) != null && CompositeClient.getSecondResult(this.client).isSuccess()) {
            // Setting the flag first means AuthCallbacks, on its own suspension, finds it set and
            // takes the branch that reports to the listener.
            CompositeClient.setAuthPending(this.client, true);
            CompositeClient.getAuthClient(this.client).onConnectionSuspended(cause);
         } else {
            // Here either the other side already started the handshake or the sign-in side was not
            // connected, so the flag is cleared and the suspension reported straight away, which
            // also clears both stored results.
            CompositeClient.setAuthPending(this.client, false);
            CompositeClient.suspendFromAuth(this.client, cause, lost);
         }
      } finally {
         CompositeClient.getLock(this.client).unlock();
      }

   }

   public AnonCallbacks(CompositeClient client, ConnectionDispatchTask task) {
      this(client);
   }
}

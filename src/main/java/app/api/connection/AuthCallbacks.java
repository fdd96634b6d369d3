/*
 * Mirror of the no-sign-in callbacks for the manager holding sign-in APIs: each event writes
 * secondResult on the shared CompositeClient under its lock and then runs the combined dispatch.
 * Unlike the other side, a connect does not merge its bundle. On suspension authPending decides
 * the role: if set, the other side began the handshake and this call reports; if not, this side
 * begins it by suspending the other manager.
 */
package app.api.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class AuthCallbacks implements ConnectionCallbacks2 {
   public final CompositeClient client;

   public AuthCallbacks(CompositeClient client) {
      this.client = client;
   }

   @Override
   public final void onConnected(Bundle bundle) {
      CompositeClient.getLock(this.client).lock();

      try {
         CompositeClient.setSecondResult(this.client, ConnectionResult.RESULT_SUCCESS);
         CompositeClient.dispatch(this.client);
      } finally {
         CompositeClient.getLock(this.client).unlock();
      }

   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      CompositeClient.getLock(this.client).lock();

      try {
         CompositeClient.setSecondResult(this.client, result);
         CompositeClient.dispatch(this.client);
      } finally {
         CompositeClient.getLock(this.client).unlock();
      }

   }

   @Override
   public final void notifySuspended(int cause, boolean lost) {
      CompositeClient.getLock(this.client).lock();

      try {
         if (CompositeClient.isAuthPending(this.client)) {
            CompositeClient.setAuthPending(this.client, false);
            CompositeClient.suspendFromAuth(this.client, cause, lost);
         } else {
            CompositeClient.setAuthPending(this.client, true);
            // The listener is not told yet; AnonCallbacks reports once it sees the flag set.
            CompositeClient.getAnonClient(this.client).onConnectionSuspended(cause);
         }
      } finally {
         CompositeClient.getLock(this.client).unlock();
      }

   }

   public AuthCallbacks(CompositeClient client, ConnectionDispatchTask task) {
      this(client);
   }
}

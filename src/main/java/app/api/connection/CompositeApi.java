/*
 * Binds one prebuilt API client into the ApiSpec base so the manager is given that instance rather
 * than building one. The constructor registers itself with the inherited apiAvailability.
 * buildClient hands the per-client record to the callbacks adapter as its delegate before
 * returning the stored client, and createHandler passes the stored settings and factory to a new
 * ApiHandler.
 */
package app.api.connection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import api.internal.pending.Api;
import api.internal.pending.ApiSpec;
import app.auth.connect.ClientSettings;
import d.a.b.b.g.simpler;
import d.a.b.b.g.improves;

public final class CompositeApi <O extends Api.Options> extends ApiSpec<O> {
   public final Api.Client client;
   public final ConnectionCallbacksAdapter callbacks;
   public final ClientSettings clientSettings;
   public final Api.SimpleClientBuilder<? extends simpler, improves> clientFactory;

   public CompositeApi(Context context, Api<O> api, Looper looper, Api.Client client, ConnectionCallbacksAdapter callbacks, ClientSettings clientSettings, Api.SimpleClientBuilder<? extends simpler, improves> clientFactory) {
      super(context, api, looper);
      this.client = client;
      this.callbacks = callbacks;
      this.clientSettings = clientSettings;
      this.clientFactory = clientFactory;
      this.apiAvailability.registerApi(this);
   }

   public final Api.Client getClient() {
      return this.client;
   }

   @Override
   public final Api.Client buildClient(Looper looper, ApiManager.ClientRecord<O> clientCallbacks) {
      this.callbacks.setDelegate(clientCallbacks);
      return this.client;
   }

   @Override
   public final ApiHandler createHandler(Context context, Handler handler) {
      return new ApiHandler(context, handler, this.clientSettings, this.clientFactory);
   }
}

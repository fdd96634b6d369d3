package app.api.connection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import vendor.mobile.platform.services.app.api.Api;
import vendor.mobile.platform.services.app.api.GoogleApi;
import vendor.mobile.platform.services.app.support.ClientSettings;
import vendor.mobile.platform.services.signin.SignInClient;
import vendor.mobile.platform.services.signin.SignInOptions;

/**
 * A GoogleApi that wraps an already built client instead of constructing one per build.
 */
public final class CompositeApi <O extends Api.ApiOptions> extends GoogleApi<O> {
   public final Api.Client client;
   public final ConnectionCallbacksAdapter callbacks;
   public final ClientSettings clientSettings;
   public final Api.AbstractClientBuilder<? extends SignInClient, SignInOptions> clientFactory;

   public CompositeApi(Context context, Api<O> api, Looper looper, Api.Client client, ConnectionCallbacksAdapter callbacks, ClientSettings clientSettings, Api.AbstractClientBuilder<? extends SignInClient, SignInOptions> clientFactory) {
      super(context, api, looper);
      this.client = client;
      this.callbacks = callbacks;
      this.clientSettings = clientSettings;
      this.clientFactory = clientFactory;
      // Registration comes after every field is assigned, so the registry sees a complete object.
      this.apiAvailability.registerApi(this);
   }

   public final Api.Client getClient() {
      return this.client;
   }

   @Override
   public final Api.Client buildClient(Looper looper, ApiManager.ClientCallbacks<O> clientCallbacks) {
      // Each build points the adapter at that build's callbacks. The same client instance is
      // returned every time.
      this.callbacks.setDelegate(clientCallbacks);
      return this.client;
   }

   @Override
   public final ApiHandler createHandler(Context context, Handler handler) {
      // The handler gets the settings and sign-in factory supplied at construction.
      return new ApiHandler(context, handler, this.clientSettings, this.clientFactory);
   }
}

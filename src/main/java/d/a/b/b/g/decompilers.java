/*
 * Builds the sign-in client from an improves options object. When no options are given it falls
 * back to the shared default, and it passes true as the third constructor argument.
 */
package d.a.b.b.g;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class decompilers
  extends api.internal.pending.Api.SimpleClientBuilder
{
  @Override
  public final api.internal.pending.Api.Client buildClient(Context context, Looper looper, app.auth.connect.ClientSettings settings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener)
  {
    // Options of any other type cause a ClassCastException here.
    improves given = (improves)options;
    options = given;
    if (given == null) {
      options = improves.do__2;
    }
    return new d.a.b.b.g.a.improves(context, looper, true, settings, (improves)options, callbacks, listener);
  }
}

/*
 * Client builder whose buildClient always throws NoSuchMethodError, so no client can be created
 * through it.
 */
package d.a.b.b.g;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class automatically
  extends api.internal.pending.Api.SimpleClientBuilder
{
  @Override
  public final api.internal.pending.Api.Client buildClient(Context context, Looper looper, app.auth.connect.ClientSettings settings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener)
  {
    throw new NoSuchMethodError();
  }
}

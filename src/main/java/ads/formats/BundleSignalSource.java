/*
 * Signal source whose future is already complete with a new empty Bundle on every call, whatever
 * the context.
 */
package ads.formats;

import android.content.Context;
import android.os.Bundle;

@Keep
public final class BundleSignalSource implements SignalSource2 {

  @Override
  public final ListenableFuture<Bundle> createSignalBundle(Context context) {
    return Futures.immediateFuture(new Bundle());
  }
}

package d.a.b.b.g;

import android.content.Context;
import android.os.Looper;

import api.internal.pending.they;

public final class automatically
  extends d.a.b.b.c.a.improves.improves_2
{
  @Override
  public final d.a.b.b.c.a.improves.they do__3(Context context, Looper looper, d.a.b.b.c.d.simpler settings, Object options, they.Decent callbacks, they.decompilers listener)
  {
    // This builder always throws, so it cannot be used to create a client.
    throw new NoSuchMethodError();
  }
}

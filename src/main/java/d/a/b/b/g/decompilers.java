package d.a.b.b.g;

import android.content.Context;
import android.os.Looper;

import api.internal.pending.they;

public final class decompilers
  extends d.a.b.b.c.a.improves.improves_2
{
  @Override
  public final d.a.b.b.c.a.improves.they do__3(Context context, Looper looper, d.a.b.b.c.d.simpler settings, Object options, they.Decent callbacks, they.decompilers listener)
  {
    // Any options object that is not an improves instance throws ClassCastException here.
    improves given = (improves)options;
    options = given;
    // A null options value falls back to the shared default instance.
    if (given == null) {
      options = improves.do__2;
    }
    return new d.a.b.b.g.a.improves(context, looper, true, settings, (improves)options, callbacks, listener);
  }
}

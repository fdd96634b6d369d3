package d.a.b.b.f.a;

import android.os.Looper;

public final class Jf implements Runnable {
  public Jf(If owner) {
  }

  @Override
  public final void run() {
    Looper.myLooper().quit();
  }
}

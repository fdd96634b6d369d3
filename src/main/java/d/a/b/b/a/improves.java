package d.a.b.b.a;

/** Listener of ad events; each event does nothing unless a subclass overrides it. */
public abstract class improves {
  public void do__3() {
  }

  public void do__4(int errorCode) {
  }

  public void for__2() {
  }

  public void int__2() {
  }

  public void new__2() {
  }
}

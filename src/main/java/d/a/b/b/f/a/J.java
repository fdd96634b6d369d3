/*
 * Its do__2 copies the stored Dr into target.char__2.try__2.
 */
package d.a.b.b.f.a;

public final class J implements dr {
  public final Dr do__2;

  public J(Dr value) {
    this.do__2 = value;
  }

  @Override
  public final void do__2(sr target) {
    target.char__2.try__2 = this.do__2;
  }
}

package d.a.b.b.f.a;

public interface Jg {
  boolean o();
}

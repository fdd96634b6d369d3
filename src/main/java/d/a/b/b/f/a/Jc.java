package d.a.b.b.f.a;

import java.util.HashSet;

public interface Jc {
  void do__2(HashSet<Ac> hashSet);
}

/*
 * Declares one callback method that takes a HashSet of AdEntry values.
 */
package d.a.b.b.f.a;

import java.util.HashSet;

import ads.formats.AdEntry;

public interface Jc {
  void do__2(HashSet<AdEntry> hashSet);
}

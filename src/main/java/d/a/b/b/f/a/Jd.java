/*
 * Holds a name, a lower and an upper bound, a percent and a count, all fixed in the constructor;
 * do__2, for__2, if__2, int__2 and new__2 store them in that order. equals and hashCode both use
 * all five fields, and toString labels each field by its role through ObjectHelper.
 */
package d.a.b.b.f.a;

import app.auth.connect.ObjectHelper;

public final class Jd {
  public final String do__2;
  public final double for__2;
  public final double if__2;
  public final double int__2;
  public final int new__2;

  public Jd(String name, double minBound, double maxBound, double percent, int count) {
    this.do__2 = name;
    this.for__2 = minBound;
    this.if__2 = maxBound;
    this.int__2 = percent;
    this.new__2 = count;
  }

  public final boolean equals(Object obj) {
    if (!(obj instanceof Jd)) {
      return false;
    }
    Jd other = (Jd) obj;
    // A null or non-Jd argument returns false before any field is read.
    return ObjectHelper.equal(this.do__2, other.do__2) && this.if__2 == other.if__2 && this.for__2 == other.for__2 && this.new__2 == other.new__2 && Double.compare(this.int__2, other.int__2) == 0;
  }

  public final int hashCode() {
    return ObjectHelper.hash(this.do__2, this.if__2, this.for__2, this.int__2, this.new__2);
  }

  public final String toString() {
    ObjectHelper.ToStringHelper helper = ObjectHelper.toStringHelper(this);
    helper.add("name", this.do__2);
    helper.add("minBound", this.for__2);
    helper.add("maxBound", this.if__2);
    helper.add("percent", this.int__2);
    helper.add("count", this.new__2);
    return helper.toString();
  }
}

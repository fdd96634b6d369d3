package d.a.b.b.f.a;

import app.auth.connect.char_;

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
    return char_.do__2(this.do__2, other.do__2) && this.if__2 == other.if__2 && this.for__2 == other.for__2 && this.new__2 == other.new__2 && Double.compare(this.int__2, other.int__2) == 0;
  }

  public final int hashCode() {
    return char_.do__3(this.do__2, this.if__2, this.for__2, this.int__2, this.new__2);
  }

  public final String toString() {
    char_.improves helper = char_.do__4(this);
    helper.do__2("name", this.do__2);
    helper.do__2("minBound", this.for__2);
    helper.do__2("maxBound", this.if__2);
    helper.do__2("percent", this.int__2);
    helper.do__2("count", this.new__2);
    return helper.toString();
  }
}

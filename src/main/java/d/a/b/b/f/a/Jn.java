package d.a.b.b.f.a;

public final class Jn extends sn<Jn> {
  public String int__2 = null;
  public Integer for__2 = null;
  public byte[] new__2 = null;

  public Jn() {
    this.if__2 = null;
    this.do__2 = -1;
  }

  @Override
  public final yn do__6(on codedInput) {
    if__3(codedInput);
    return this;
  }

  @Override
  public final void do__7(qn codedOutput) throws rn {
    Integer enumValue = this.for__2;
    if (enumValue != null) {
      codedOutput.if__9(1, enumValue);
    }
    String text = this.int__2;
    if (text != null) {
      codedOutput.do__12(2, text);
    }
    byte[] bytes = this.new__2;
    if (bytes != null) {
      codedOutput.do__14(3, bytes);
    }
    super.do__7(codedOutput);
  }

  @Override
  public final int for__2() {
    int size = super.for__2();
    Integer enumValue = this.for__2;
    if (enumValue != null) {
      size += qn.for__3(1, enumValue);
    }
    String text = this.int__2;
    if (text != null) {
      size += qn.if__5(2, text);
    }
    byte[] bytes = this.new__2;
    return bytes != null ? size + qn.if__6(3, bytes) : size;
  }

  public final Jn if__3(on codedInput) {
    while (true) {
      int readTag = codedInput.int__2();
      if (readTag == 0) {
        return this;
      }
      if (readTag == 8) {
        int markPosition = codedInput.do__3();
        try {
          int readEnum = codedInput.try__2();
          if (readEnum < 0 || readEnum > 1) {
            StringBuilder sb = new StringBuilder(36);
            sb.append(readEnum);
            sb.append(" is not a valid enum Type");
            throw new IllegalArgumentException(sb.toString());
          } else {
            this.for__2 = readEnum;
          }
        } catch (IllegalArgumentException ignored) {
          // Unknown enum value: rewind and keep the field as an unknown one
          codedInput.try__3(markPosition);
          do__8(codedInput, readTag);
        }
      } else if (readTag == 18) {
        this.int__2 = codedInput.for__3();
      } else if (readTag != 26) {
        if (!super.do__8(codedInput, readTag)) {
          return this;
        }
      } else {
        this.new__2 = codedInput.if__4();
      }
    }
  }
}

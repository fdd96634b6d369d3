/*
 * Renders a ByteString as text with C-style escapes: named escapes for the listed control
 * characters, backslash and both quotes, printable ASCII as itself, and a backslash plus three
 * octal digits for any other byte.
 */
package ads.formats;

public final class ByteStringEscaper {
  public static String escapeBytes(ByteString byteString) {
    ByteSource accessor = new ByteStringAccessor(byteString);
    // The capacity is the byte count, which is the minimum output length because each byte yields
    // at least one character.
    StringBuilder output = new StringBuilder(accessor.size());
    for (int offset = 0; offset < accessor.size(); offset++) {
      int byteVal = accessor.byteAt(offset);
      switch (byteVal) {
      case 7: 
        output.append("\\a");
        break;
      case 8: 
        output.append("\\b");
        break;
      case 12: 
        output.append("\\f");
        break;
      case 10: 
        output.append("\\n");
        break;
      case 13: 
        output.append("\\r");
        break;
      case 9: 
        output.append("\\t");
        break;
      case 11: 
        output.append("\\v");
        break;
      case 92: 
        output.append("\\\\");
        break;
      case 39: 
        output.append("\\'");
        break;
      case 34: 
        output.append("\\\"");
        break;
      default:
        if ((byteVal >= 32) && (byteVal <= 126)) {
          output.append((char) byteVal);
        } else {
          // Other bytes become a three-digit octal escape
          output.append('\\');
          // The masks keep only the low eight bits, so a signed or unsigned byte gives the same
          // digits, and adding 48 turns 0–7 into '0'–'7'; for example, 200 yields 3, 1 and 0,
          // written as \310.
          output.append((char) ((byteVal >>> 6 & 0x3) + 48));
          output.append((char) ((byteVal >>> 3 & 0x7) + 48));
          output.append((char) ((byteVal & 0x7) + 48));
        }
        break;
      }
    }
    return output.toString();
  }
}

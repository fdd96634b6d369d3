/*
 * Walks a compact string-encoded schema for messageClass alongside a side table of objects. The
 * constructor reads a header of counts and places nextIndex past the leading name slots. Each
 * parseField call then reads one field's number and flags, updates running statistics, and pulls
 * that field's extra objects from the table in order. Names stored as strings are resolved
 * reflectively, and the indexed slots are cached back into the table as Field instances.
 */
package ads.formats;

import java.lang.reflect.Field;
import java.util.Arrays;

public final class FieldInfo {
  public final FormatReader reader;
  public final Object[] objects;
  /**
   * Cursor for nextObject. It starts after the paired and word slots and advances by one per
   * object consumed.
   */
  public int nextIndex;
  public final int syntaxFlags;
  public Field reflectedField;
  public Class<?> messageClass;
  public int fieldNumber;
  public int fieldType;
  public int flags;
  public Object messageValue;
  public Object enumValue;
  public Object mapValue;
  public int fieldOffset;
  public int fieldIndex;
  public int fieldsSeen;
  public int lastNumber;
  public int minFieldNumber;
  public int maxFieldNumber;
  public int fieldCount;
  public int mapCount;
  public int arrayIndex;
  public int repeatedCount;
  public final int totalFieldCount;
  public final int intFieldCount;
  public final int longFieldCount;
  public final int objectFieldCount;
  public final int charFieldCount;
  public final int longCount;
  public final int extraFieldCount;
  public final int entryCount;
  public final int lastHeaderCount;

  /**
   * Receives, in parse order via arrayIndex, the number of each field whose flags carry 0x400. It
   * is null when the header gives a size of 0.
   */
  public final int[] intArray;

  public FieldInfo(Class<?> messageClass, String info, Object[] objects) {
    minFieldNumber = Integer.MAX_VALUE;
    maxFieldNumber = Integer.MIN_VALUE;
    mapCount = 0;
    repeatedCount = 0;
    fieldsSeen = 0;
    lastNumber = 0;
    fieldCount = 0;
    this.messageClass = messageClass;
    this.reader = new FormatReader(info);
    this.objects = objects;
    this.syntaxFlags = this.reader.readInt();
    this.totalFieldCount = this.reader.readInt();
    // An empty schema has no further header values, so every count is zero, intArray is null and
    // nextIndex stays 0.
    if (this.totalFieldCount == 0) {
      this.intFieldCount = 0;
      this.longFieldCount = 0;
      this.objectFieldCount = 0;
      this.charFieldCount = 0;
      this.entryCount = 0;
      this.longCount = 0;
      this.extraFieldCount = 0;
      this.lastHeaderCount = 0;
      this.intArray = null;
    } else {
      this.intFieldCount = this.reader.readInt();
      this.longFieldCount = this.reader.readInt();
      this.objectFieldCount = this.reader.readInt();
      this.charFieldCount = this.reader.readInt();
      this.longCount = this.reader.readInt();
      this.extraFieldCount = this.reader.readInt();
      this.entryCount = this.reader.readInt();
      this.lastHeaderCount = this.reader.readInt();
      int intArrayCount = this.reader.readInt();
      this.intArray = intArrayCount != 0 ? new int[intArrayCount] : null;
      // Skips the 2 * intFieldCount paired slots used by getFirstField and getSecondField and the
      // longFieldCount slots reached through getFieldForTag. For example, counts 3 and 2 give a
      // start of 8.
      this.nextIndex = 2 * this.intFieldCount + this.longFieldCount;
    }
  }

  public static int[] getIntArray(FieldInfo info) {
    return info.intArray;
  }

  public static int getLongFieldCount(FieldInfo info) {
    // Returns longCount, the seventh header value, not longFieldCount.
    return info.longCount;
  }

  public static int getExtraFieldCount(FieldInfo info) {
    return info.extraFieldCount;
  }

  public static int getSyntaxFlags(FieldInfo info) {
    return info.syntaxFlags;
  }

  public static Field findField(Class<?> clazz, String fieldName) {
    try {
      return clazz.getDeclaredField(fieldName);
    } catch (NoSuchFieldException e) {
      // Fall back to a scan of the declared fields by name
      Field[] fields = clazz.getDeclaredFields();
      for (Field field : fields) {
        if (fieldName.equals(field.getName())) {
          return field;
        }
      }

      // The error lists every declared field. The capacity adds 40 for the fixed text, which is
      // exactly the length of the four literal pieces appended below (6 + 5 + 29).
      String className = clazz.getName();
      String fieldNames = Arrays.toString(fields);
      int capacity = String.valueOf(fieldName).length() + 40 + String.valueOf(className).length()
          + String.valueOf(fieldNames).length();
      StringBuilder message = new StringBuilder(capacity);
      message.append("Field ").append(fieldName).append(" for ").append(className).append(" not found. Known fields are ").append(fieldNames);
      throw new RuntimeException(message.toString());
    }
  }

  public static int getCharFieldCount(FieldInfo info) {
    return info.charFieldCount;
  }

  public static int getObjectFieldCount(FieldInfo info) {
    return info.objectFieldCount;
  }

  public static int getTotalFieldCount(FieldInfo info) {
    return info.totalFieldCount;
  }

  public static int getEntryCount(FieldInfo info) {
    return info.entryCount;
  }

  public static int getLastHeaderCount(FieldInfo info) {
    return info.lastHeaderCount;
  }

  public final int getFieldNumber() {
    return this.fieldNumber;
  }

  public final int getFieldType() {
    return this.fieldType;
  }

  /**
   * Resolves the first field of the current pair, caching the resolved {@link Field} in the objects table.
   */
  public final Field getFirstField() {
    // Each pair occupies two adjacent slots, so fieldIndex 3 selects slots 6 and 7. The name found
    // there is replaced by its resolved Field, so later calls skip the reflective lookup.
    int index = fieldIndex << 1;
    final Object value = objects[index];
    if (value instanceof Field) {
      return (Field) value;
    }
    final Field field = findField(this.messageClass, (String) value);
    objects[index] = field;
    return field;
  }

  /**
   * Resolves the second field of the current pair, caching the resolved {@link Field} in the objects table.
   */
  public final Field getSecondField() {
    int index = (fieldIndex << 1) + 1;
    final Object value = objects[index];
    if (value instanceof Field) {
      return (Field) value;
    }
    final Field field = findField(this.messageClass, (String) value);
    objects[index] = field;
    return field;
  }

  public final int getBitOffset() {
    // Bit position inside a 32-bit word: fieldOffset 37 gives bit 5 of the word chosen by
    // getFieldForTag.
    return fieldOffset % 32;
  }

  public final Object getMessageValue() {
    return this.messageValue;
  }

  public final Object getEnumValue() {
    return this.enumValue;
  }

  public final Field getReflectedField() {
    return this.reflectedField;
  }

  public final boolean isProto2() {
    // Bit 0 of syntaxFlags decides whether enum fields consume a table object and whether
    // low-numbered types read an offset.
    return (this.syntaxFlags & 1) == 1;
  }

  public final boolean hasUtf8Enforcement() {
    return (flags & 0x100) != 0;
  }

  public final boolean isAboveMap() {
    return this.fieldType > ProtoType.MAP.getId();
  }

  public final Object getMapValue() {
    return mapValue;
  }

  public final boolean isDelimited() {
    return isProto2() && fieldType <= ProtoType.GROUP.getId();
  }

  public final boolean isPackedField() {
    return (this.flags & 0x200) != 0;
  }

  /**
   * Resolves the field at the slot selected by the bit offset, after the paired entries.
   */
  public final Field getFieldForTag() {
    // Word slots follow the pairs, one per 32 bits of offset: with intFieldCount 2 and fieldOffset
    // 37, the index is 4 + 1 = 5.
    int index = ((intFieldCount << 1) + fieldOffset/32);
    final Object value = objects[index];
    if (value instanceof Field) {
      return (Field) value;
    }
    final Field field = findField(this.messageClass, (String) value);
    objects[index] = field;
    return field;
  }

  public final Object nextObject() {
    return objects[nextIndex++];
  }

  public final boolean parseField() {
    if (!reader.hasNext()) {
      return false;
    }
    fieldNumber = reader.readInt();
    flags = reader.readInt();
    // The low eight bits are the type and the higher bits are flags, so flags 0x41A gives type 26
    // with 0x400 set.
    fieldType = flags & 255;
    if (fieldNumber < minFieldNumber) {
      minFieldNumber = fieldNumber;
    }
    if (fieldNumber > maxFieldNumber) {
      maxFieldNumber = fieldNumber;
    }
    if (fieldType == ProtoType.MAP.getId()) {
      mapCount++;
    } else if (fieldType >= ProtoType.DOUBLE_LIST.getId() &&
        fieldType <= ProtoType.GROUP_LIST.getId()) {
      repeatedCount++;
    }
    fieldCount++;
    // While the numbers stay dense, lastNumber becomes fieldNumber + 1 and fieldsSeen becomes the
    // span from minFieldNumber (min 1 and field 5 give 5). Otherwise fieldsSeen just counts
    // fields.
    fieldsSeen = Density.isDense(minFieldNumber, fieldNumber, fieldCount) ?
        (lastNumber = fieldNumber + 1) - minFieldNumber : fieldsSeen + 1;

    final boolean hasPackedFlag = (flags & 0x400) != 0;
    if (hasPackedFlag) {
      // intArray must hold at least as many entries as there are fields carrying this flag.
      intArray[arrayIndex++] = fieldNumber;
    }
    // Cleared for each field so that values from the previous field never carry over to one that
    // has none.
    messageValue = null;
    enumValue = null;
    mapValue = null;

    if (this.isAboveMap()) {
      // Types above MAP carry an index into the paired slots instead of a name, which
      // getFirstField and getSecondField use later.
      this.fieldIndex = this.reader.readInt();
      if (this.fieldType == ProtoType.MESSAGE.getId() + 51 || this.fieldType == ProtoType.GROUP.getId() + 51) {
        this.messageValue = this.nextObject();
      } else if (this.fieldType == ProtoType.ENUM.getId() + 51 && this.isProto2()) {
        this.enumValue = this.nextObject();
      }
    } else {
      // These types take their name from the object table, so the order of nextObject calls in the
      // branches below must match the table layout, or every later field reads the wrong slot.
      String fieldName = (String) this.nextObject();
      this.reflectedField = findField(this.messageClass, fieldName);
      if (isDelimited()) {
        // Only proto2 fields with a type up to GROUP read an offset, which getBitOffset and
        // getFieldForTag then use.
        this.fieldOffset = this.reader.readInt();
      }
      if (fieldType == ProtoType.MESSAGE.getId() || fieldType == ProtoType.GROUP.getId()) {
        // A singular message or group takes its class from the field's declared type and consumes
        // no table object, unlike the list forms below.
        this.messageValue = this.reflectedField.getType();
      } else if (fieldType == ProtoType.MESSAGE_LIST.getId() || fieldType == ProtoType.GROUP_LIST.getId()) {
        messageValue = nextObject();
      } else if (fieldType == ProtoType.ENUM.getId() || fieldType == ProtoType.ENUM_LIST.getId() ||
          fieldType == ProtoType.ENUM_LIST_PACKED.getId()) {
        if (isProto2()) {
          this.enumValue = this.nextObject();
        }
      } else if (fieldType == ProtoType.MAP.getId()) {
        this.mapValue = this.nextObject();
        // Flag 0x800 means the map also carries an enum object directly after its map object.
        if ((this.flags & 0x800) != 0) {
          this.enumValue = this.nextObject();
        }
      }
    }

    return true;
  }
}

/*
 * Sink for serializing message fields in the protobuf wire format: each method writes one field
 * under the given field number. List methods take a packed flag that chooses between a single
 * length-delimited block and one tagged entry per element. Nested values are written through a
 * MessageSchema, and the group methods cover the deprecated group encoding.
 */
package ads.formats;

import java.util.List;

public interface ProtoWriter {
    void writeBool(int fieldNumber, boolean value);

    void writeBoolList(int fieldNumber, List<Boolean> list, boolean packed);

    void writeBytes(int fieldNumber, ByteString value);

    @Deprecated
    void writeGroup(int fieldNumber, Object value, MessageSchema schema);

    void writeUInt64List(int fieldNumber, List<Long> list, boolean packed);

    void writeInt32List(int fieldNumber, List<Integer> list, boolean packed);

    void writeInt64List(int fieldNumber, List<Long> list, boolean packed);

    void writeUInt32List(int fieldNumber, List<Integer> list, boolean packed);

    int getFieldNumber();

    /**
     * writeGroupStart and writeGroupEnd must be paired with the same field number around the
     * group's fields.
     */
    @Deprecated
    void writeGroupStart(int fieldNumber);

    void writeDouble(int fieldNumber, double value);

    void writeFloat(int fieldNumber, float value);

    /**
     * In the wire format a negative int32 is sign-extended to a ten-byte varint, which is why the
     * sint variants exist.
     */
    void writeInt32(int fieldNumber, int value);

    void writeInt64(int fieldNumber, long value);

    void writeObject(int fieldNumber, Object value);

    void writeString(int fieldNumber, String value);

    /**
     * String and bytes lists take no packed flag, because length-delimited values cannot be
     * packed.
     */
    void writeMessageList(int fieldNumber, List<ByteString> list);

    void writeObjectList(int fieldNumber, List<?> list, MessageSchema schema);

    /**
     * Fixed variants always take 4 or 8 bytes, whatever the value.
     */
    void writeFixed32(int fieldNumber, int value);

    void writeFixed32List(int fieldNumber, List<Integer> list, boolean packed);

    void writeFixed64(int fieldNumber, long value);

    void writeFixed64List(int fieldNumber, List<Long> list, boolean packed);

    void writeSFixed32(int fieldNumber, int value);

    /**
     * Sint values are ZigZag-encoded, so -1 encodes as 1 and 1 as 2, which keeps small negatives
     * to one byte.
     */
    void writeSInt32(int fieldNumber, int value);

    void writeSInt64(int fieldNumber, long value);

    void writeSInt32List(int fieldNumber, List<Integer> list, boolean packed);

    void writeSInt64List(int fieldNumber, List<Long> list, boolean packed);

    void writeGroupWithSchema(int fieldNumber, Object value, MessageSchema schema);

    void writeSFixed32List(int fieldNumber, List<Integer> list, boolean packed);

    void writeSFixed64(int fieldNumber, long value);

    /**
     * Enums are written as varint numbers.
     */
    void writeEnum(int fieldNumber, int value);

    void writeDoubleList(int fieldNumber, List<Double> list, boolean packed);

    void writeEnumList(int fieldNumber, List<Integer> list, boolean packed);

    void writeFloatList(int fieldNumber, List<Float> list, boolean packed);

    @Deprecated
    void writeGroupList(int fieldNumber, List<?> list, MessageSchema schema);

    void writeUInt64(int fieldNumber, long value);

    void writeSFixed64List(int fieldNumber, List<Long> list, boolean packed);

    void writeUInt32(int fieldNumber, int value);

    @Deprecated
    void writeGroupEnd(int fieldNumber);

    void writeStringList(int fieldNumber, List<String> list);
}

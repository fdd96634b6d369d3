package ads.formats;

import com.google.protobuf.ExtensionRegistryLite;
import java.util.List;

/**
 * Interface for reading fields from an input source.
 */
public interface ProtoReader {

    /** Returns the tag read last. */
    int getTag();

    /** Returns whether or not the input source has reached its end. */
    boolean isAtEnd() throws BaseException;

    /** Returns the field number of the current tag. */
    int getFieldNumber();

    /** Reads a {@link Integer} field value from the input. */
    int readInt32();

    /** Reads a {@link Long} field value from the input. */
    long readInt64();

    /** Reads a {@link Integer} field value from the input. */
    int readUInt32();

    /** Reads a {@link Long} field value from the input. */
    long readUInt64();

    /** Reads a {@link Integer} field value from the input. */
    int readSInt32();

    /** Reads a {@link Long} field value from the input. */
    long readSInt64();

    /** Reads a {@link Integer} field value from the input. */
    int readFixed32();

    /** Reads a {@link Long} field value from the input. */
    long readFixed64();

    /** Reads a {@link Integer} field value from the input. */
    int readSFixed32();

    /** Reads a {@link Long} field value from the input. */
    long readSFixed64();

    /** Reads a {@link Float} field value from the input. */
    float readFloat();

    /** Reads a {@link Double} field value from the input. */
    double readDouble();

    /** Reads a {@link Boolean} field value from the input. */
    boolean readBool();

    /** Reads a {@link String} field value from the input. */
    String readString();

    /** Reads a {@link String} field value from the input. */
    String readStringRequireUtf8();

    /** Reads a {@link ByteString} field value from the input. */
    ByteString readBytes();

    /** Reads an enum field value from the input. */
    int readEnum();

    /** Reads an embedded message field value from the input with the given schema. */
    <T> T readMessage(MessageSchema<T> schema, ExtensionRegistryLite extensionRegistry);

    /**
     * Reads an embedded message field value from the input with the given schema.
     *
     * @deprecated 弃用
     */
    @Deprecated
    <T> T readGroupField(MessageSchema<T> schema, ExtensionRegistryLite extensionRegistry);

    /** Reads a sequence of {@link Integer} field values from the input. */
    void readInt32List(List<Integer> data);

    /** Reads a sequence of {@link Long} field values from the input. */
    void readInt64List(List<Long> data);

    /** Reads a sequence of {@link Integer} field values from the input. */
    void readUInt32List(List<Integer> data);

    /** Reads a sequence of {@link Long} field values from the input. */
    void readUInt64List(List<Long> data);

    /** Reads a sequence of {@link Integer} field values from the input. */
    void readSInt32List(List<Integer> data);

    /** Reads a sequence of {@link Long} field values from the input. */
    void readSInt64List(List<Long> data);

    /** Reads a sequence of {@link Integer} field values from the input. */
    void readSFixed32List(List<Integer> data);

    /** Reads a sequence of {@link Long} field values from the input. */
    void readSFixed64List(List<Long> data);

    /** Reads a sequence of {@link Integer} field values from the input. */
    void readFixed32List(List<Integer> data) ;

    /** Reads a sequence of {@link Long} field values from the input. */
    void readFixed64List(List<Long> data) ;

    /** Reads a sequence of {@link Float} field values from the input. */
    void readFloatList(List<Float> data) ;

    /** Reads a sequence of {@link Double} field values from the input. */
    void readDoubleList(List<Double> data) ;

    /** Reads a sequence of {@link Boolean} field values from the input. */
    void readBoolList(List<Boolean> data) ;

    /** Reads a sequence of enum field values from the input. */
    void readEnumList(List<Integer> data) ;

    /** Reads a sequence of {@link String} field values from the input. */
    void readStringList(List<String> data) ;

    /** Reads a sequence of {@link String} field values from the input. */
    void readStringListRequireUtf8(List<String> data) ;

    /** Reads a sequence of embedded message field values from the input. */
    <T> void readMessageList(List<T> data, MessageSchema<T> messageType,
            ExtensionRegistryLite extensionRegistry);

    /**
     * Reads a sequence of embedded message field values from the input.
     *
     * 弃用
     */
    @Deprecated
    <T> void readGroupList(List<T> data, MessageSchema<T> messageType,
            ExtensionRegistryLite extensionRegistry);

    /** Reads a sequence of {@link ByteString} field values from the input. */
    void readBytesList(List<ByteString> data) ;
}

/*
 * Declares the operations a subclass supplies for extension fields: parsing them from a reader or
 * byte string into a FieldSet keyed by T, writing and sizing one map entry, and testing, clearing
 * and fetching a message's extensions.
 */
package ads.formats;

import java.util.Map;

public abstract class ExtensionSchema<T extends FieldDescriptor<T>> {
    /**
     * Takes and returns a UB, the builder type of the given UnknownFieldSchema.
     */
    public abstract <UT, UB> UB parseUnknownFields(ProtoReader protoReader, Object obj, ExtensionRegistry extensionRegistry, FieldSet<T> fieldSet, UB ub, UnknownFieldSchema<UT, UB> unknownFieldSchema);

    public abstract Object parseExtensionValue(ExtensionRegistry extensionRegistry, CurveParams curveParams, int i);

    public abstract void parseMessageSetItem(ProtoReader protoReader, Object obj, ExtensionRegistry extensionRegistry, FieldSet<T> fieldSet);

    public abstract void parseExtensionFromStream(ByteString target, Object obj, ExtensionRegistry extensionRegistry, FieldSet<T> fieldSet);

    public abstract void serializeExtension(ProtoWriter protoWriter, Map.Entry<?, ?> entry);

    public abstract int getExtensionSerializedSize(Map.Entry<?, ?> entry);

    public abstract boolean hasExtension(CurveParams curveParams);

    public abstract void clearExtensions(Object obj);

    public abstract FieldSet<T> getExtensions(Object obj);

    public abstract FieldSet<T> findExtension(Object obj);
}

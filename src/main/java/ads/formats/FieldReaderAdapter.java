/*
 * Reads the FIELD_NUMBER value from a MessageDescriptor, passing null for both other arguments.
 */
package ads.formats;

public final class FieldReaderAdapter implements ValueReader {
    @Override
    public final Object read(Object input) {
        return ((MessageDescriptor) input).getValue(MessageDescriptor.FieldKey.FIELD_NUMBER, null, null);
    }
}

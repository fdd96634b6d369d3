/*
 * Creates two ValueReader schemas once, when the class loads, and returns them from static
 * getters.
 */
package ads.formats;

public final class SchemaProvider {
    public static final ValueReader fullSchema;
    public static final ValueReader liteSchema;

    static {
        fullSchema = loadFullSchema();
        liteSchema = new FieldReaderAdapter();
    }

    public static ValueReader getFullSchema() {
        return fullSchema;
    }

    public static ValueReader loadFullSchema() {
        try {
            // The full schema is made by reflection from a class name, and any failure returns
            // null, so fullSchema is null in that case.
            return (ValueReader) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }

    public static ValueReader getLiteSchema() {
        return liteSchema;
    }
}

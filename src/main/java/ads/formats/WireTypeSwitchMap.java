/*
 * Builds an int table once at class load, indexed by protobuf FieldType ordinal, that gives each
 * of eighteen field types a fixed number from 1 to 18. A lookup therefore gives a number that does
 * not depend on the enum's declaration order at runtime.
 */
package ads.formats;

import com.google.protobuf.WireFormat.FieldType;

// Switch table from FieldType ordinals to case numbers.
public final class WireTypeSwitchMap {
    /**
     * Sized to the enum's constant count at runtime; any slot not assigned below keeps 0.
     */
    public static final int[] FIELD_TYPE_CASES = new int[FieldType.values().length];

    static {
        try {
            // Each entry has its own try, so a constant that the runtime FieldType lacks raises
            // NoSuchFieldError for that entry only and the other entries still load.
            FIELD_TYPE_CASES[FieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_TYPE_CASES[FieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_TYPE_CASES[FieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_TYPE_CASES[FieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_TYPE_CASES[FieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_TYPE_CASES[FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_TYPE_CASES[FieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_TYPE_CASES[FieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_TYPE_CASES[FieldType.BYTES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_TYPE_CASES[FieldType.UINT32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_TYPE_CASES[FieldType.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_TYPE_CASES[FieldType.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_TYPE_CASES[FieldType.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_TYPE_CASES[FieldType.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            // For example, FIELD_TYPE_CASES[FieldType.STRING.ordinal()] yields 15 whatever
            // STRING's ordinal is.
            FIELD_TYPE_CASES[FieldType.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_TYPE_CASES[FieldType.GROUP.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_TYPE_CASES[FieldType.MESSAGE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            FIELD_TYPE_CASES[FieldType.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
    }
}

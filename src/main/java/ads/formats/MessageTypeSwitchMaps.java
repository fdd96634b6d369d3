/*
 * Tables that map enum ordinals to small case numbers so a switch can index an int array;
 * constants not listed keep the value 0.
 */
package ads.formats;

import com.google.protobuf.WireFormat.JavaType;

/**
 * 枚举 ordinal 到 switch 分支的映射
 */
public final class MessageTypeSwitchMaps {

    public static final int[] SwitchMapValueKind = new int[JavaType.values().length];
    public static final int[] SwitchMapCollectionKind;


    static {
        // Each store has its own try so a constant absent at run time throws NoSuchFieldError for
        // that entry alone, leaving it 0 while the others are still filled.
        try {
            SwitchMapValueKind[JavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            SwitchMapValueKind[JavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        try {
            SwitchMapValueKind[JavaType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}

        SwitchMapCollectionKind = new int[CollectionKind.values().length];
        try {
            SwitchMapCollectionKind[CollectionKind.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            SwitchMapCollectionKind[CollectionKind.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        try {
            SwitchMapCollectionKind[CollectionKind.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }

}

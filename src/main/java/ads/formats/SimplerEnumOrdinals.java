package ads.formats;

// Maps each MessageDescriptor.Kind constant to its switch index.
public final class SimplerEnumOrdinals {
    public static final int[] ordinals = new int[MessageDescriptor.Kind.values().length];

    static {
        try {
            // Constants act as 1-based indices, so the slot is the constant minus one. A constant
            // missing at run time is caught and leaves its slot 0, which matches no case.
            ordinals[MessageDescriptor.Kind.clientApiKey - 1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[MessageDescriptor.Kind.connectionHelper - 1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinals[MessageDescriptor.Kind.apiKey - 1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinals[MessageDescriptor.Kind.connectionTimeout - 1] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinals[MessageDescriptor.Kind.requestId - 1] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinals[MessageDescriptor.Kind.pendingCalls - 1] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinals[MessageDescriptor.Kind.client - 1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}

package ads.formats;

public final class FlagSetter implements Configurator {
    public static final Configurator INSTANCE = new FlagSetter();

    @Override
    public final void applySignalFlag(ProtoRecord builder) {
        // Assumes extraInfo is non-null. Every call sets the same value.
        builder.extraInfo.flag = 3;
    }
}

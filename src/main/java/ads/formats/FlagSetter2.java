package ads.formats;

public final class FlagSetter2 implements Configurator {
    
    public static final Configurator instance = new FlagSetter2();
    
    @Override
    public final void apply(ProtoRecord record)
    {
        record.extraInfo.mode = 7;
        return;
    }
}

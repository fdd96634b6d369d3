/*
 * A shared stateless configurator whose updateState sets the record's extraInfo.adInitiater to 7,
 * overwriting any earlier value.
 */
package ads.formats;

public final class FlagSetter2 implements Configurator {
    
    public static final Configurator instance = new FlagSetter2();
    
    @Override
    public final void updateState(ProtoRecord record)
    {
        record.extraInfo.adInitiater = 7;
        return;
    }
}

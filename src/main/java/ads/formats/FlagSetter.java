/*
 * Shared Configurator that sets adInitiater in a record's extraInfo to 3 on each update.
 */
package ads.formats;

public final class FlagSetter implements Configurator {
    public static final Configurator INSTANCE = new FlagSetter();

    @Override
    public final void updateState(ProtoRecord builder) {
        builder.extraInfo.adInitiater = 3;
    }
}

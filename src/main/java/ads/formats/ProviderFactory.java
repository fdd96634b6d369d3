package ads.formats;

/**
 * A {@link HandlerFactoryInterface} implementation that delegates to {@link KeyInfo#create(int)}.
 */
public final class ProviderFactory implements HandlerFactoryInterface {

    @Override
    public final Sized create(int number) {
        // Stateless; each call returns whatever KeyInfo.create gives for number.
        return KeyInfo.create(number);
    }
}

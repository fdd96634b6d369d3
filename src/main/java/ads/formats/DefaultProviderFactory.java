/*
 * Supplies providers by delegating each type code to Providers.createProvider.
 */
package ads.formats;

public final class DefaultProviderFactory implements HandlerFactoryInterface {
    @Override
    public final Sized createProvider(int type) {
        return Providers.createProvider(type);
    }
}

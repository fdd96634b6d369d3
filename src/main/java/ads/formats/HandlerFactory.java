/*
 * Creates a handler by looking up the given type in HandlerRegistry.
 */
package ads.formats;

public final class HandlerFactory implements HandlerFactoryInterface {
    @Override // ads.formats.HandlerFactoryInterface
    public final Sized create(int type) {
        return HandlerRegistry.find(type);
    }
}

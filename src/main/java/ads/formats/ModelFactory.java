/*
 * Creates a Sized by looking up the loader id through ModelRegistry.fromId.
 */
package ads.formats;

public final class ModelFactory implements HandlerFactoryInterface {
    @Override
    public final Sized create(int loaderId) {
        return ModelRegistry.fromId(loaderId);
    }
}

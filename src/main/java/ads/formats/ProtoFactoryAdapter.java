/*
 * Maps an integer id to its Sized value through SizedValues.
 */
package ads.formats;

public final class ProtoFactoryAdapter implements HandlerFactoryInterface {

    @Override
    public final Sized createFromId(int id) {
        return SizedValues.fromId(id);
    }
}

/*
 * Hash factory that hands every requested size to KeyProtoEnums.Decent.createHash.
 */
package ads.formats;

public final class DecentHashProvider implements HandlerFactoryInterface {
    @Override
    public final Sized createHash(int size) {
        return KeyProtoEnums.Decent.createHash(size);
    }
}

/*
 * Holds one EC private key in a public, reassignable field set by the constructor.
 */
package ads.formats;

import java.security.interfaces.ECPrivateKey;

public final class EcPrivateKeyHolder {

    public ECPrivateKey key;

    public EcPrivateKeyHolder(ECPrivateKey ecPrivateKey) {
        this.key = ecPrivateKey;
    }
}

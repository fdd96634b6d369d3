/*
 * Marker interface that adds no members to IInterface.
 */
package ads.formats;

import android.os.IInterface;

public interface ClientInterface extends IInterface {
}

/*
 * Marker interface that extends Android's IInterface and declares no methods.
 */
package ads.formats;

import android.os.IInterface;

public interface AdInterface extends IInterface {

}

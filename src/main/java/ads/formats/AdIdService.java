/*
 * Marker interface for a binder service; it adds no methods to IInterface.
 */
package ads.formats;

import android.os.IInterface;

public interface AdIdService extends IInterface {}

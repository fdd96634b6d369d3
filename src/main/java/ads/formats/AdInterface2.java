/*
 * Empty marker interface for binder-backed objects that adds nothing to IInterface.
 */
package ads.formats;

import android.os.IInterface;

public interface AdInterface2 extends IInterface {}

/*
 * Method-less IInterface subtype that hardly implements and createServiceInterface tests for.
 */
package d.a.b.b.f.d;

import android.os.IInterface;

public interface used extends IInterface {
}

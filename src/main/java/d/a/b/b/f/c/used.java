/*
 * Method-less IInterface subtype that simpler's createServiceInterface checks for.
 */
package d.a.b.b.f.c;

import android.os.IInterface;

public interface used extends IInterface {
}

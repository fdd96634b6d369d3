package d.a.b.b.f.b;

import android.os.Binder;
import android.os.IInterface;

/**
 * Binder base that is also its own IInterface, with no members.
 */
public class Decent extends Binder implements IInterface {
}

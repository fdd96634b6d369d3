/*
 * Binder interface that returns a ParcelFileDescriptor for a zzsg request.
 */
package ads.formats;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.ads.zzsg;

public abstract interface ParcelFileProvider
  extends IInterface
{
  public abstract ParcelFileDescriptor getFileDescriptor(zzsg request);
}

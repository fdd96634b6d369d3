package ads.formats;

import android.os.IInterface;

import ads.wrappers.WrappedObject;

/**
 * Binder callback that delivers a created ad together with a wrapped object.
 */
public interface AdResultCallback extends IInterface
{
    void onResult(CreatedAd ad, WrappedObject wrapped);
}

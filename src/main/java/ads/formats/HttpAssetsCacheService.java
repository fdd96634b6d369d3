package ads.formats;

import android.os.IInterface;

/** IHttpAssetsCacheService, Play services' HTTP-assets cache; no call of it is in the tree. */
public interface HttpAssetsCacheService extends IInterface {
}

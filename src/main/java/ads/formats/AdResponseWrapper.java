package ads.formats;

import android.os.RemoteException;

/**
 * The reward an app's rewarded video listener receives: the type and amount of the ad manager's
 * reward item (AdResponseInterface, whose getErrorCode is the amount, as TypeCodePair's code).
 * A failing remote item reads as no type and amount 0.
 */
public final class AdResponseWrapper implements d.a.b.b.a.f.improves {
    public final AdResponseInterface item;

    public AdResponseWrapper(AdResponseInterface item) {
        this.item = item;
    }

    @Override
    public final String getType() {
        if (item == null) {
            return null;
        }
        try {
            return item.getType();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("Could not forward getType to RewardItem", e);
            return null;
        }
    }

    @Override
    public final int continue__2() {
        if (item == null) {
            return 0;
        }
        try {
            return item.getErrorCode();
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("Could not forward getAmount to RewardItem", e);
            return 0;
        }
    }
}

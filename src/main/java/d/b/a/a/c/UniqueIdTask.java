/*
 * Runnable that looks up an identifier through AdIdHelper and passes it to the callback. On any
 * exception the callback gets an empty string, and the throwable is logged through SdkUtils.
 */
package d.b.a.a.c;

import android.content.Context;

import ad.sdk.tracking.client.callback.IdCallback;

public class UniqueIdTask implements Runnable {

    public final Context context;
    public final IdCallback callback;

    public UniqueIdTask(Context context, IdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String strID = AdIdHelper.getAdvertisingId(context, callback);
            callback.onResult(strID);
        } catch (Exception e) {
            callback.onResult("");
            SdkUtils.logThrowable(e);
        }

    }

}

package ads.formats;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * What the device offers an ad page, asked by AdViewDisplay when it tells the page its device
 * features: each getter says whether an app handles the matching intent (or the permission is
 * held), read when asked.
 */
public final class AdParams {
    public final Context context;

    public AdParams(Context context) {
        this.context = context;
    }

    /** Whether an app sends text messages (sms:). */
    public final boolean getLights() {
        return canHandle(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("sms:")));
    }

    /** Whether an app dials phone numbers (tel:). */
    public final boolean getSound() {
        return canHandle(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:")));
    }

    /** Whether an app adds calendar events. */
    public final boolean getVibrate() {
        return canHandle(new Intent(Intent.ACTION_INSERT).setType("vnd.android.cursor.dir/event"));
    }

    /** Whether the app may store pictures (external storage write permission). */
    public final boolean getBadge() {
        return context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    final boolean canHandle(Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}

package com.google.android.gms.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;

import app.auth.connect.ConnectionManagerBase;

import java.io.File;

import org.robolectric.RuntimeEnvironment;

/**
 * The device's part for the Play-services stand-in: its packages into Robolectric's package
 * manager (each with a data folder), its brokers behind bindService for each start action.
 */
public final class PlayServicesHost {

    /** A fresh binding supervisor for this test's application, Play services not installed. */
    public static void reset() {
        ConnectionManagerBase.sInstance = null;
    }

    public static PlayServicesStandIn install(int versionCode) {
        reset();
        Application app = RuntimeEnvironment.getApplication();
        PlayServicesStandIn standIn = new PlayServicesStandIn();
        for (PackageInfo info : PlayServicesStandIn.packages(versionCode)) {
            // a data folder beside the app's, for the package's own preferences (the ads module's flags)
            info.applicationInfo.dataDir = new File(app.getDataDir().getParentFile(), info.packageName).getPath();
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        for (String action : standIn.services.keySet()) {
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(action).setPackage(PlayServicesStandIn.PACKAGE),
                    new ComponentName(PlayServicesStandIn.PACKAGE, action), standIn.broker(action));
        }
        return standIn;
    }
}

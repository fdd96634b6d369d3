package com.google.android.gms.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.auth.api.signin.internal.zzp;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.internal.GmsClientSupervisor;

import app.auth.connect.ConnectionManagerBase;

import java.io.File;
import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/**
 * The device's part for the Play-services stand-in: its packages into Robolectric's package
 * manager (each with a data folder), its services behind bindService for each start action.
 */
public final class PlayServicesHost {

    /**
     * A fresh binding supervisor for this test's application, Play services not installed; the
     * served library's own supervisor, API manager and sign-in store start afresh too.
     */
    public static void reset() {
        ConnectionManagerBase.sInstance = null;
        clear(GmsClientSupervisor.class, "zzdq");
        clear(GoogleApiManager.class, "zaib");
        clear(Storage.class, "zaak");
        clear(zzp.class, "zzbn");
    }

    private static void clear(Class<?> type, String singleton) {
        try {
            Field field = type.getDeclaredField(singleton);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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
                    new ComponentName(PlayServicesStandIn.PACKAGE, action), standIn.binder(action));
        }
        return standIn;
    }
}

package com.yanzhenjie.permission.bridge;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.permissions.core.bridge.BridgeBinder;

/**
 * Stands in for the permission library's bridge service (the served com.yanzhenjie:permission
 * 2.0.2 doesn't match this app's calls): binding it hands the caller a BridgeBinder.
 */
public class BridgeService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new BridgeBinder(this);
    }
}

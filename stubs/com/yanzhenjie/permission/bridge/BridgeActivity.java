/*
 * Each static request method packs a request kind, the caller's key and, for runtime permissions
 * only, a permission array into an intent for this activity and launches it through the given
 * navigator. onCreate picks the system settings screen or permission request for that kind, using
 * the kind as the request code. Either result callback then broadcasts the stored key and
 * finishes, without reading result codes or grant results, so receivers learn only that the
 * request returned.
 */
package com.yanzhenjie.permission.bridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import app.permissions.core.bridge.BridgeBroadcast;
import nav.lib.core.launcher.Navigator;

/**
 * Stands in for the permission library's bridge activity (the served com.yanzhenjie:permission
 * 2.0.2 doesn't match this app's calls). Each static method starts it through the source with a
 * request kind and the caller's key; it opens the matching system screen or permission request,
 * and when that returns it sends the bridge broadcast for the key and finishes.
 */
public final class BridgeActivity extends Activity {

    private static final String KEY_TYPE = "type";
    private static final String KEY_KEY = "key";
    private static final String KEY_PERMISSIONS = "permissions";

    // Request kinds, numbered as the binder's transaction codes.
    private static final int TYPE_INSTALL = 1;
    private static final int TYPE_PERMISSIONS = 2;
    private static final int TYPE_WRITE_SETTINGS = 3;
    private static final int TYPE_OVERLAY = 4;
    private static final int TYPE_IGNORE_BATTERY = 5;
    private static final int TYPE_USAGE_ACCESS = 6;
    private static final int TYPE_NOTIFICATION_ACCESS = 7;
    private static final int TYPE_BACKGROUND_RUN = 8;

    /** Install packages. */
    public static void if__2(Navigator source, String key) {
        request(source, TYPE_INSTALL, key, null);
    }

    /** Runtime permissions. */
    public static void do__2(Navigator source, String key, String[] permissions) {
        request(source, TYPE_PERMISSIONS, key, permissions);
    }

    /** Write settings. */
    public static void for__2(Navigator source, String key) {
        request(source, TYPE_WRITE_SETTINGS, key, null);
    }

    /** Draw over other apps. */
    public static void try__2(Navigator source, String key) {
        request(source, TYPE_OVERLAY, key, null);
    }

    /** Ignore battery optimisation. */
    public static void do__3(Navigator source, String key) {
        request(source, TYPE_IGNORE_BATTERY, key, null);
    }

    /** Usage access. */
    public static void new__2(Navigator source, String key) {
        request(source, TYPE_USAGE_ACCESS, key, null);
    }

    /** Notification access. */
    public static void int__2(Navigator source, String key) {
        request(source, TYPE_NOTIFICATION_ACCESS, key, null);
    }

    /** Background run. */
    public static void byte__2(Navigator source, String key) {
        request(source, TYPE_BACKGROUND_RUN, key, null);
    }

    private static void request(Navigator source, int type, String key, String[] permissions) {
        Intent intent = new Intent(source.getContext(), BridgeActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_KEY, key);
        intent.putExtra(KEY_PERMISSIONS, permissions);
        source.navigate(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra(KEY_TYPE, 0);
        Uri thisApp = Uri.fromParts("package", getPackageName(), null);
        switch (type) {
            case TYPE_INSTALL:
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, thisApp), type);
                break;
            case TYPE_PERMISSIONS:
                requestPermissions(getIntent().getStringArrayExtra(KEY_PERMISSIONS), type);
                break;
            case TYPE_WRITE_SETTINGS:
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, thisApp), type);
                break;
            case TYPE_OVERLAY:
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, thisApp), type);
                break;
            case TYPE_IGNORE_BATTERY:
                startActivityForResult(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS), type);
                break;
            case TYPE_USAGE_ACCESS:
                startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), type);
                break;
            case TYPE_NOTIFICATION_ACCESS:
                startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), type);
                break;
            case TYPE_BACKGROUND_RUN:
                startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, thisApp), type);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        done();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        done();
    }

    private void done() {
        BridgeBroadcast.sendBridgeBroadcast(this, getIntent().getStringExtra(KEY_KEY));
        finish();
    }
}

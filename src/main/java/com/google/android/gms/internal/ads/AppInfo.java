package com.google.android.gms.internal.ads;

/**
 * The app info an ad slot (AdSlotManager.appInfo) keeps; no file of the tree reads it.
 */
public interface AppInfo {
}

package com.google.android.gms.internal.ads;

/**
 * The ad settings an ad slot (AdSlotManager.adConfig) keeps; no file of the tree reads them.
 */
public interface AdSettings {
}

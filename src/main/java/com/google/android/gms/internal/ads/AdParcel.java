package com.google.android.gms.internal.ads;

/**
 * The ad-size parcel an ad slot (AdSlotManager.adSizeParcel) keeps; no file of the tree reads it.
 */
public interface AdParcel {
}

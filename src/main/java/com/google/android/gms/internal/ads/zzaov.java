package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.formats.AdErrorCollector;
import ads.formats.VideoPlayerConfig;

/**
 * The video player view VideoControllerFactory makes (hardware-accelerated apps only): the media
 * URL it plays, whether the video is cached first, where errors go and its configuration.
 */
public final class zzaov extends zzapg {
    public final boolean needVideoCache;
    public final String mediaUrl;
    public final AdErrorCollector errorTracker;
    public final VideoPlayerConfig config;

    public zzaov(Context context, boolean needVideoCache, String mediaUrl, AdErrorCollector errorTracker,
            VideoPlayerConfig config) {
        super(context);
        this.needVideoCache = needVideoCache;
        this.mediaUrl = mediaUrl;
        this.errorTracker = errorTracker;
        this.config = config;
    }
}

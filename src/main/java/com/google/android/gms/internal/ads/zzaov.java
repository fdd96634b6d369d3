package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.formats.AdErrorCollector;
import ads.formats.VideoPlayerConfig;
import ads.formats.VideoPlayerListener;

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

    /** The player's listener (null until one is set). */
    public VideoPlayerListener listener;

    public static VideoPlayerListener do__6(zzaov player) {
        return player.listener;
    }

    public final void setListener(VideoPlayerListener listener) {
        this.listener = listener;
    }
}

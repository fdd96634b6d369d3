package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.MediaController;

import ads.formats.AdMessageTarget;

import java.util.HashMap;
import java.util.Map;

/**
 * The video container of an ad (written from its callers: PeriodicAdPinger,
 * WindowVisibilityNotifier, SurfaceCreatedCallback): it tells the ad's page what happens to the
 * video, each as an "onVideoEvent" message {event: name, then the event's key/value pairs}; the
 * pinger's 250 ms tick reports the playing video's position as "timeupdate" (time in seconds).
 */
public final class zzapi extends FrameLayout {
    public final AdMessageTarget target;
    public final MediaController.MediaPlayerControl player;

    public zzapi(Context context, AdMessageTarget target, MediaController.MediaPlayerControl player) {
        super(context);
        this.target = target;
        this.player = player;
    }

    /** Sends event with its parameters, given as key, value, key, value ... */
    public static void do__5(zzapi container, String event, String... params) {
        Map<String, String> message = new HashMap<>();
        message.put("event", event);
        for (int i = 0; i + 1 < params.length; i += 2) {
            message.put(params[i], params[i + 1]);
        }
        container.target.dispatchMapEvent("onVideoEvent", message);
    }

    /** The periodic tick: the position of a playing video; nothing while it does not play. */
    public final void break__2() {
        if (this.player != null && this.player.isPlaying()) {
            do__5(this, "timeupdate", "time", String.valueOf(this.player.getCurrentPosition() / 1000.0f));
        }
    }
}

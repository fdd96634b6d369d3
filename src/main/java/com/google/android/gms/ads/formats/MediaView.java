package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view a native ad shows its main image or video in; a custom template ad hands one to its
 * delegate, which keeps it when it can show media.
 */
public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}

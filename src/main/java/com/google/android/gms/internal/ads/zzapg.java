package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The view of an ad's video player, as VideoControllerFactoryBase hands it out. */
public abstract class zzapg extends FrameLayout {
    public zzapg(Context context) {
        super(context);
    }

    /** The player command CommandRunnable runs; no file says what it does, so the view does nothing. */
    public void int__2() {
    }
}

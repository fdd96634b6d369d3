package com.torrora.android.sdk;

import android.content.Context;

/**
 * The SDK's entry object: the application context its parts use and the layout switch of its dialogs.
 */
public class QuickGameSDKImpl {
    /** When set, the loading and tip dialogs use their variant layouts. */
    public static boolean isTwTomato = false;
    public Context context;

    public static QuickGameSDKImpl getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        public static QuickGameSDKImpl INSTANCE = new QuickGameSDKImpl();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    private QuickGameSDKImpl() {
    }
}

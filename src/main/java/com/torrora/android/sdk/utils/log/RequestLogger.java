package com.torrora.android.sdk.utils.log;

import android.content.Context;
import android.util.Log;

/**
 * Logger of the SDK's requests. ConnectManager suspends it while a Play purchase is verified and
 * resumes it afterwards.
 */
public class RequestLogger {
    private static RequestLogger instance;
    public Context context;
    public boolean suspended = false;

    public static synchronized RequestLogger getInstance(Context context) {
        if (instance == null) {
            instance = new RequestLogger(context);
        }
        return instance;
    }

    private RequestLogger(Context context) {
        this.context = context;
    }

    public void suspend() {
        suspended = true;
        Log.d("RequestLogger", "suspend");
    }

    public void resume() {
        suspended = false;
        Log.d("RequestLogger", "resume");
    }
}

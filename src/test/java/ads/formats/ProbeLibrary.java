package ads.formats;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Test helper: the signals library the AdShield probes call by class and method name, each
 * answering as its probe reads the answer.
 */
public final class ProbeLibrary {
    static Long clock() {
        return 1234L;
    }

    static Long version() {
        return 1000L;
    }

    static String pair() {
        LongRecord record = new LongRecord(null);
        record.first = 5L;
        record.second = 6L;
        return record.toString();
    }

    static String created(Context context) {
        LongRecord record = new LongRecord(null);
        record.first = (long) context.getPackageName().length();
        record.second = 60L;
        return record.toString();
    }

    static Object[] activityView(View view, Activity activity, Boolean withMessage) {
        return new Object[] {(long) view.getWidth(), 2L, "shown"};
    }

    static Long slow() throws InterruptedException {
        Thread.sleep(10000);
        return 1L;
    }

    static String broken() {
        throw new IllegalStateException("probe failed");
    }
}

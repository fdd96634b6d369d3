package ads.formats;

import android.os.Bundle;

/** Hears the events an adapter reports while it loads (AdapterLoader hands them to its listener). */
public interface AdapterListener {
    void onAdapterEvent(Bundle event);
}

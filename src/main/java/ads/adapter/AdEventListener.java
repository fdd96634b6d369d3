/*
 * Hooks for attaching click handling to a view and reporting ad close or app leave.
 */
package ads.adapter;

import android.view.View;

public interface AdEventListener {
    void attachClickListener(View view);

    void onAdClosed();

    void onAdLeftApplication();
}

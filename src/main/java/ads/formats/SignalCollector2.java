/*
 * Declares a collector that returns signal strings from a context, optionally with an ad unit id,
 * view and activity, and that is fed touch events, layout changes and an attached view.
 */
package ads.formats;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface SignalCollector2
{
    public void attachView(View view);

    public String collectSignals(Context context);

    public String collectSignalsWithActivity(Context context, String adUnitId, View view, Activity activity);

    public String collectSignalsWithView(Context context, String adUnitId, View view);

    public void onLayoutChanged(int i, int j, int k);

    public void onTouchEvent(MotionEvent event);
}

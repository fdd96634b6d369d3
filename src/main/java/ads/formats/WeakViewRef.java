package ads.formats;

import android.view.View;

/**
 * A weakly held ad view the ActiveViewTracker measures (WeakViewHolder for a native ad's view
 * delegate, WeakViewHolder2 for a view and its ad): the view, whether what it holds is gone, and a
 * new holder of what it holds now (whose view the tracker follows for scroll and layout events).
 */
public interface WeakViewRef {
    View getView();

    boolean isReleased();

    WeakViewRef snapshot();
}

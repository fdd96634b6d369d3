/*
 * Registers a global layout listener and a scroll listener on the activity's decor-view observer
 * and on the given view, but only once both onResume and onPause have set their flags.
 * stopListening or detach clears one flag and unregisters the listeners from the decor-view
 * observer. The attached flag keeps repeated starts from adding the listeners twice, and keeps
 * repeated removals from running again.
 */
package ads.formats;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import ads.adapter.AdServiceLocator;

/**
 * Adds the global layout and scroll listeners to the activity's window and the
 * view once both start flags are set, and removes them again when either is cleared.
 */
@Keep
public final class GlobalLayoutWatcher {
    /**
     * Removal looks up the observer through the current value, so replacing the activity while
     * attached makes removeListeners act on the new activity's window.
     */
    public Activity activity;
    public final View view;
    /**
     * Set by onResume and cleared by stopListening; it is one of the two flags startListening
     * needs.
     */
    public boolean visible;
    /**
     * Set by onPause and cleared by detach; it is the other flag needed before listeners are
     * added.
     */
    public boolean listening;
    /**
     * True while registered; guards startListening against adding the listeners twice and
     * removeListeners against removing them again.
     */
    public boolean attached;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public ViewTreeObserver.OnScrollChangedListener scrollListener;

    public GlobalLayoutWatcher(Activity activity, View view,
                               ViewTreeObserver.OnGlobalLayoutListener layoutListener,
                               ViewTreeObserver.OnScrollChangedListener scrollListener) {
        this.activity = activity;
        this.view = view;
        this.layoutListener = layoutListener;
        this.scrollListener = scrollListener;
    }

    /**
     * Returns the view tree observer of the activity's decor view, or null if there is none.
     */
    public static ViewTreeObserver getViewTreeObserver(Activity activity) {
        // Each step can yield null (no activity, no window, no decor view), and callers then skip
        // that registration instead of failing.
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    return decorView.getViewTreeObserver();
                }
            }
        }

        return null;
    }

    /**
     * Starts only if onPause already set its flag. For example, onPause then onResume attaches
     * here, while onResume alone just records visibility.
     */
    public final void onResume() {
        visible = true;

        if (listening) {
            startListening();
        }
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Mirrors onResume: whichever of the two runs second triggers startListening.
     */
    public final void onPause() {
        listening = true;

        if (visible) {
            startListening();
        }
    }

    public final void stopListening() {
        visible = false;
        removeListeners();
    }

    public final void detach() {
        listening = false;
        removeListeners();
    }

    public final void startListening() {
        // Without this guard, a second onResume after both flags are set would register the same
        // listeners again.
        if (!attached) {
            if (layoutListener != null) {
                if (activity != null) {
                    ViewTreeObserver observer = getViewTreeObserver(activity);
                    if (observer != null) {
                        observer.addOnGlobalLayoutListener(layoutListener);
                    }
                }

                AdServiceLocator.getKeyValueStore();
                // This registration on the view happens even when there is no activity or
                // observer.
                ViewListeners.addGlobalLayoutListener(view, layoutListener);
            }

            if (scrollListener != null) {
                if (activity != null) {
                    ViewTreeObserver observer = getViewTreeObserver(activity);
                    if (observer != null) {
                        observer.addOnScrollChangedListener(scrollListener);
                    }
                }

                AdServiceLocator.getKeyValueStore();
                ViewListeners.addScrollChangedListener(view, scrollListener);
            }

            // Set even when no observer was available, so later starts do nothing until
            // removeListeners clears it.
            attached = true;
        }
    }

    public final void removeListeners() {
        // With no activity the method returns before touching attached, so the flag stays true and
        // startListening stays a no-op until removal runs with an activity set.
        if (activity == null) {
            return;
        }

        if (attached) {
            if (layoutListener != null) {
                ViewTreeObserver observer = getViewTreeObserver(activity);
                if (observer != null) {
                    AdServiceLocator.getDeviceInfo().removeOnGlobalLayoutListener(observer, layoutListener);
                }
            }

            if (scrollListener != null) {
                ViewTreeObserver observer = getViewTreeObserver(activity);
                if (observer != null) {
                    observer.removeOnScrollChangedListener(scrollListener);
                }
            }

            attached = false;
        }
    }
}

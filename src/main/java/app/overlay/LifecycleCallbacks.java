/*
 * Declares four no-argument hooks named after lifecycle stages: destroy, stop, pause and resume.
 */
package app.overlay;

public interface LifecycleCallbacks {

    void onDestroy();

    void onStop();

    void onPause();

    void onResume();
}

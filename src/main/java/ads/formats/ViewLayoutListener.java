/*
 * Declares callbacks for a view's new bounds and for the view being shown or hidden.
 */
package ads.formats;

public interface ViewLayoutListener {

    void onLayoutChanged(int left, int top, int right, int bottom);

    void onShow();

    void onHide();
}

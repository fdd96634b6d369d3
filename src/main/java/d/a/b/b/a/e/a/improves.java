/*
 * Declares lifecycle callbacks for destroy, pause and resume that every implementer must supply.
 */
package d.a.b.b.a.e.a;

public interface improves {

    void onDestroy();
    void onPause();
    void onResume();

}

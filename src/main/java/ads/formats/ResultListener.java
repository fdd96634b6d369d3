/*
 * Callback that receives an AdContext3 when an operation completes.
 */
package ads.formats;

public interface ResultListener {
    void onComplete(AdContext3 adContext3);
}

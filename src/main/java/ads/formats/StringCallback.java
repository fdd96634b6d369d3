/*
 * Reports a failure as a message string; neither type parameter appears in its method.
 */
package ads.formats;

public interface StringCallback<TAd, TRtbEventListener> {

    void onError(String errorMessage);
}

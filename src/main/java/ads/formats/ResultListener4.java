/*
 * Callback that receives a single string token as a result.
 */
package ads.formats;

public interface ResultListener4 {
    void onResult(String token);
}

/*
 * Receives either a successful value of type V or the failure's Throwable.
 */
package ads.formats;

public interface ResultCallback<V>
{
    void onSuccess(final V p0);
    
    void onFailure(final Throwable p0);
}

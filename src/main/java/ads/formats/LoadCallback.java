/*
 * Receives a load result on success, or an error callback and task.
 */
package ads.formats;

public interface LoadCallback<T> {
    void onSuccess(T result);
    void onFailure(ResultCallback4<T> errorCallback, Task error);
}

package app.api.connection;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Asks the API manager whether the client of an API was idle and is now disconnected; the task
 * gets the answer.
 */
public final class ConnectedCheck {
    public final ApiKey<?> apiKey;
    public final TaskCompletionSource<Boolean> taskSource = new TaskCompletionSource<>();

    public ConnectedCheck(ApiKey<?> apiKey) {
        this.apiKey = apiKey;
    }

    public final ApiKey<?> getApiKey() {
        return apiKey;
    }

    public final TaskCompletionSource<Boolean> getTaskSource() {
        return taskSource;
    }
}

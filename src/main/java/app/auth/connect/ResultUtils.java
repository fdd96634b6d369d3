package app.auth.connect;

import com.google.android.gms.common.api.Status;

import api.internal.pending.ApiException;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Utilities for results.
 */
public class ResultUtils {
	/**
	 * Updates a {@link TaskCompletionSource} with the response from {@link PendingResult} using a
	 * {@link ResultConverter} for conversions.
	 *
	 * @param pendingResult The {@link PendingResult} to get the response from.
	 * @param resultConverter The {@link ResultConverter} for building the final object from the
	 * {@link PendingResult}'s response.
	 * @param <R> The type of the response from {@link PendingResult}.
	 * @param <T> The type of the response that will be used to build {@link Task}.
	 */
	public static <R extends Result, T> Task<T> toResult(
		PendingResult<R> pendingResult, final ResultConverter<R, T> resultConverter) {
		// Failure statuses are converted to exceptions by the shared EMPTY_CONVERTER, a
		// StatusResultConverter.
		StatusConverter statusConverter = EMPTY_CONVERTER;
		TaskCompletionSource<T> taskCompletionSource = new TaskCompletionSource<>();
		// The completion source is handed only to this listener. The returned task can therefore
		// complete only when the pending result reports through it.
		pendingResult.addStatusListener(new ResultCallback(pendingResult, taskCompletionSource, resultConverter, statusConverter));
		return taskCompletionSource.getTask();
	}

	/**
	 * For callers that need completion but no value. NullResultConverter supplies the Void result.
	 */
	public static <R extends Result> Task<Void> toVoidResult(PendingResult<R> pendingResult) {
		return toResult(
			pendingResult,
			new NullResultConverter());
	}

	/**
	 * Converts a {@link Result} to be used when updating a {@link TaskCompletionSource}.
	 *
	 * @param <R> The type of the response from {@link PendingResult}.
	 * @param <T> The type of the response that will be used to build {@link Task}.
	 */
	public interface ResultConverter<R extends Result, T> {
		T convertResult(R result);
	}

	/**
	 * Converts a {@link Status} to an {@link ApiException}.
	 */
	public interface StatusConverter {
		ApiException convert(Status status);
	}

	/**
	 * Shared default StatusConverter that toResult passes to every ResultCallback.
	 */
	public static final StatusConverter EMPTY_CONVERTER = new StatusResultConverter();
}

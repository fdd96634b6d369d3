/*
 * Immutable holder of an integer error code, read by field or getErrorCode.
 */
package ads.formats;

public final class ErrorResult extends AbstractErrorResult {
	public final int errorCode;

	public ErrorResult(int errorCode) {
		this.errorCode = errorCode;
	}

	@Override
	public final int getErrorCode() {
		return errorCode;
	}
}

/*
 * Callback through which an asynchronous lookup hands back a single identifier string.
 */
package ad.sdk.tracking.client.callback;

/** 
 * 获取广告ID的回调接口
 */
public interface IdCallback
{

	public void onResult(String strID);
}

package ads.formats;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A network response. */
public final class NetworkResponse {
	/** The HTTP status code. */
	public final int statusCode;

	/** Raw data from this response. */
	public final byte[] body;

	/** The headers as a map, or null. */
	public final Map<String, String> headers;

	/** The headers as an unmodifiable list, or null. */
	public final List<Header2> headerList;

	public final boolean cacheable;

	public final long timestamp;

	/**
	 * Creates a new network response.
	 * @param statusCode the HTTP status code
	 * @param data Response body
	 * @param headers Headers returned with this response, or null for none
	 * @param headerList The headers, or null for none
	 */
	public NetworkResponse(
			int statusCode,
			byte[] data,
			Map<String, String> headers,
			List<Header2> headerList,
			boolean notModified,
			long networkTimeMs) {
		this.statusCode = statusCode;
		this.body = data;
		this.headers = headers;
		// Wraps rather than copies, so headerList cannot be changed through this field, but later
		// changes to the caller's list still show through.
		this.headerList = (headerList == null) ? null : Collections.unmodifiableList(headerList);
		// Holds the notModified argument as given.
		this.cacheable = notModified;
		this.timestamp = networkTimeMs;
	}

	/**
	 * Creates a new network response.
	 * @param statusCode the HTTP status code
	 * @param data Response body
	 * @param headers Headers returned with this response, or null for none
	 * @deprecated Use {@link #NetworkResponse(int, byte[], boolean, long, List)} to avoid losing
	 *     duplicate headers.
	 */
	@Deprecated
	public NetworkResponse(
			int statusCode, byte[] data, Map<String, String> headers, boolean notModified,
			long networkTimeMs) {
		this(
				statusCode,
				data,
				headers,
				(headers == null) ? null : toHeaderList(headers),
				notModified,
				networkTimeMs);
	}

	/**
	 * Creates a new network response.
	 * @param statusCode the HTTP status code
	 * @param data Response body
	 * @param headerList list of headers returned with this response, or null for none
	 */
	public NetworkResponse(
			int statusCode, byte[] data, boolean notModified, long networkTimeMs,
			List<Header2> headerList) {
		// Duplicate names in headerList collapse to one map entry; see toHeaderMap.
		this(statusCode,
				data,
				(headerList == null) ? null : toHeaderMap(headerList),
				headerList,
				notModified,
				networkTimeMs);
	}

	private static List<Header2> toHeaderList(Map<String, String> headers) {
		if (headers == null) {
			return null;
		} else if (headers.isEmpty()) {
			// Empty input gives an immutable empty list, not null.
			return Collections.emptyList();
		} else {
			List<Header2> list = new ArrayList<>(headers.size());
			for (Map.Entry<String, String> entry : headers.entrySet()) {
				list.add(new Header2(entry.getKey(), entry.getValue()));
			}
			return list;
		}
	}

	private static Map<String, String> toHeaderMap(List<Header2> headers) {
		if (headers == null) {
			return null;
		} else if (headers.isEmpty()) {
			return Collections.emptyMap();
		} else {
			// Names compare case-insensitively. A later duplicate replaces the value but keeps the
			// first spelling: Set-Cookie:a then set-cookie:b gives Set-Cookie:b.
			Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
			for (Header2 header : headers) {
				map.put(header.getName(), header.getValue());
			}
			return map;
		}
	}

	/**
	 * Creates a new network response.
	 * @param data Response body
	 * @param headers Headers returned with this response, or null for none
	 * @deprecated Use {@link #NetworkResponse(int, byte[], boolean, long, List)}.
	 */
	@Deprecated
	public NetworkResponse(byte[] data, Map<String, String> headers) {
		// Defaults to status 200, notModified false and network time 0.
		this(HttpURLConnection.HTTP_OK, data, headers, /* notModified= */ false, 0);
	}
}

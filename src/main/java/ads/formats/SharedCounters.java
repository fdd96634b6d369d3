/*
 * Process-wide counters reached through the static INSTANCE or getInstance. Callers increment or
 * add to the fields and read them back, and toBundle packs five of the seven into a Bundle.
 */
package ads.formats;

import android.os.Bundle;

@Keep
public final class SharedCounters {
	public static SharedCounters INSTANCE = new SharedCounters();
	public int totalCount;
	public int ipds;
	public int ipde;
	public int requestCount;
	public int errorCount;
	// Read by ThresholdConfig's total limit (open plus pending); no file of the tree says who counts them.
	public int openCount;
	public int pendingCount;
	
	/**
	 * Returns the current INSTANCE field, which is not final and can be replaced.
	 */
	public static SharedCounters getInstance() {
		return INSTANCE;
	}
	
	public final int getIpde() {
		return ipde;
	}
	
	public final int getRequestCount() {
		return requestCount;
	}
	
	public final int getErrorCount() {
		return errorCount;
	}
	
	public final int getOpenCount() {
		return openCount;
	}
	
	public final int getPendingCount() {
		return pendingCount;
	}
	
	/**
	 * Adds any value, negative ones included, with plain int arithmetic that wraps on overflow.
	 */
	public final void addTotal(int value) {
		totalCount += value;
	}
	
	/**
	 * openCount and pendingCount are not included.
	 */
	public final Bundle toBundle() {
		Bundle counters = new Bundle();
		counters.putInt("", totalCount);
		counters.putInt("ipds", ipds);
		counters.putInt("ipde", ipde);
		counters.putInt("", requestCount);
		counters.putInt("", errorCount);
		return counters;
	}
	
	public final void incrementIpde() {
		ipde++;
	}
	
	public final void incrementIpds() {
		ipds++;
	}
	
	public final void incrementRequestCount() {
		requestCount++;
	}
	
	public final void incrementErrorCount() {
		errorCount++;
	}
	
	public final int getIpds() {
		return ipds;
	}
}

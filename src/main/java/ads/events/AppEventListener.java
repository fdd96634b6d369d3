package ads.events;

/**
 * The listener to catch app events from the ad.
 */
public interface AppEventListener {
	/**
	 * Called with the event's name and its accompanying info string.
	 */
	void onAppEvent(String name, String info);
}

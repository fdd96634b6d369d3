package ads.formats;

/** Receives a single event callback. */
public interface EventListener {
  /**
   * Takes no arguments; implementations must hold any state they need.
   */
  void onEvent();
}

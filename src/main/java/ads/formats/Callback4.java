package ads.formats;

/** Receives a name. */
public interface Callback4 {
  void invoke(String name);
}

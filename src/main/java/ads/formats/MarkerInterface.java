package ads.formats;

/** Marker interface without members. */
public interface MarkerInterface {
}

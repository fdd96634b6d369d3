package ads.formats;

/** An ad as an {@link AdRequestParser} makes it out of one JSON ad response. */
public interface ParsedAd {
}

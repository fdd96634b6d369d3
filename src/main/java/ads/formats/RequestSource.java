package ads.formats;

/** Where an ad request comes from, as an {@link AdRequestHolder} keeps it. */
public interface RequestSource {
}
